/*
 * Component callbacks tied to an image loader through a weak reference, so this object does not
 * keep the loader alive. Each callback first checks the reference and calls release once the
 * loader is gone. Release runs only once: it unregisters from the context, shuts down the network
 * observer and clears the reference. ensureNetworkObserver creates either a connectivity-based
 * observer or a fallback, then seeds the online flag. Memory trim events go to both levels of the
 * loader's memory cache, and every method locks on this instance.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.bootstrap.FallbackNetworkObserver;
import app.scene.ui2.SceneUtils;
import app.util.LazyValue;

import cache.TwoLevelMemoryCache;

import connectivity.ConnectivityObserver;

import content.ThemeColors;

import java.lang.ref.WeakReference;

import loader.ImageLoaderImpl;

import network.NetworkObserver;

public final class NetworkMonitorCallbacks implements ComponentCallbacks2 {
   /**
    * Never assigned in this class; release unregisters from it only when it is non-null.
    */
   public Context context;
   public NetworkObserver networkObserver;
   public boolean released;
   public final WeakReference loaderRef;
   /**
    * Starts true and is overwritten by the observer's isOnline when an observer is created.
    */
   public boolean online;

   public NetworkMonitorCallbacks(ImageLoaderImpl loader) {
      this.loaderRef = new WeakReference<>(loader);
      this.online = true;
   }

   public final synchronized void ensureNetworkObserver() {
      ImageLoaderImpl loader = (ImageLoaderImpl)this.loaderRef.get();
      if (loader == null) {
         this.release();
      } else if (this.networkObserver == null) {
         NetworkObserver observer;
         if (loader.options.networkObserverEnabled) {
            Context appContext = loader.context;
            ConnectivityManager manager = ThemeColors.getSystemService(appContext, ConnectivityManager.class);
            // The real observer needs a ConnectivityManager and the ACCESS_NETWORK_STATE
            // permission to be granted (0 is PackageManager.PERMISSION_GRANTED); without either,
            // the fallback is used.
            if (manager != null && SceneUtils.checkPermissionCompat(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
               try {
                  observer = new ConnectivityObserver(manager, this);
               } catch (Exception e) {
                  observer = new FallbackNetworkObserver(16);
               }
            } else {
               observer = new FallbackNetworkObserver(16);
            }
         } else {
            observer = new FallbackNetworkObserver(16);
         }

         this.networkObserver = observer;
         this.online = observer.isOnline();
      }

   }

   public final synchronized void release() {
      // The flag makes repeated calls do nothing, including calls from several callbacks after the
      // loader is collected.
      if (!this.released) {
         this.released = true;
         Context context = this.context;
         if (context != null) {
            context.unregisterComponentCallbacks(this);
         }

         NetworkObserver observer = this.networkObserver;
         if (observer != null) {
            observer.shutdown();
         }

         this.loaderRef.clear();
      }

   }

   @Override
   public final synchronized void onConfigurationChanged(Configuration configuration) {
      // A configuration change is used only to notice that the loader has been collected.
      if ((ImageLoaderImpl)this.loaderRef.get() == null) {
         this.release();
      }

   }

   // 80 is TRIM_MEMORY_COMPLETE.
   @Override
   public final synchronized void onLowMemory() {
      this.onTrimMemory(80);
   }

   @Override
   public final synchronized void onTrimMemory(int level) {
      ImageLoaderImpl loader = (ImageLoaderImpl)this.loaderRef.get();
      if (loader == null) {
         this.release();
      } else {
         LazyValue memoryCacheLazy = loader.memoryCacheLazy;
         if (memoryCacheLazy != null) {
            // Both cache levels are trimmed at the same level; nothing happens if the lazy holder
            // or its value is null.
            TwoLevelMemoryCache memoryCache = (TwoLevelMemoryCache)memoryCacheLazy.getValue();
            if (memoryCache != null) {
               memoryCache.primary.trimMemory(level);
               memoryCache.secondary.trimMemory(level);
            }
         }
      }

   }
}

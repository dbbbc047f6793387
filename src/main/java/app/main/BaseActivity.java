/*
 * Base of the main activity: it lazily creates one u8.b_2 component manager per instance and links
 * the activity to its retained holder. The constructor registers an InjectionListener. When the
 * application implements w8.b_2, onCreate gets the holder from the manager, keeps it, and fills
 * its A field from f() if that field is empty; onDestroy clears the field again.
 */
package app.main;

import screens.InjectionListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.k0_2;

import com.alvatro.obnerel.MainActivity;

public abstract class BaseActivity extends i.i_2 implements w8.b_2 {

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile u8.b_2 componentManager;

  public final Object componentLock = new Object();

  public BaseActivity() {
    // Because of the cast, any subclass other than MainActivity throws ClassCastException during
    // construction.
    m(new InjectionListener(((MainActivity) this),4));
  }

  public final u8.b_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new u8.b_2((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public final k0_2 e() {
        k0_2 shouldLoadWithExceptionHandler = super.e();
        return d9.u_2.z(this, shouldLoadWithExceptionHandler);
  }

  public boolean injected = false;

  public n.m_2 retainedComponent;

@Override
public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    Application application = getApplication();
    if (application instanceof    w8.b_2) {
        n.m_2 holder =
                getComponentManager().b();
        retainedComponent = holder;
        b2.b_2 creationExtrasInternalHolder =
                holder.A;
        // A is only filled when empty; onDestroy sets it back to null, so the next onCreate fills
        // it again.
        if (creationExtrasInternalHolder ==
                null)
            holder.A = f();
        }
}

  @Override
  public final void onDestroy() {
        super.onDestroy();
        n.m_2 creationExtrasHolder = retainedComponent;

        if (creationExtrasHolder != null) {
            creationExtrasHolder.A = null;
        }
    }
}

/*
 * Acts as a shared entry point for several app services that all work through one stored Context.
 * It starts emoji loading on a background executor, picks a synchronous or asynchronous MediaCodec
 * adapter by API level and device feature, loads resource fonts blocking or suspending, builds the
 * transport dependency graph, answers package and instant-app queries, and opens the measurement
 * log. The constructors decide which Context is stored. The no-argument constructor leaves it
 * null, so methods that use `context!!` throw, and buildDependencies throws IllegalStateException.
 */
package app.bootstrap

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Binder
import android.util.TypedValue
import backends.IndexedFactory
import backends.RegistryFactory
import checks.Guard
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codecs.SyncAdapterFactory
import emoji.NamedThreadFactory
import emoji.RepoLoader
import factories.Binding
import factories.ValueFactory
import fonts.FontLoadCallback
import fonts.FontResource
import inject.CachingProvider
import instantapps.InstantAppCheck
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import loading.LoadSupport
import media.MediaLog
import media.MediaUtil
import mediacodec.AsyncCodecAdapterFactory
import mediatypes.MimeTypeUtil
import resfonts.ResourceFonts
import scheduling.SchedulerFactory
import tasks.LoaderRunnable
import transport.CompositeFactory
import transport.ExecutorHolder
import transport.TransportComponent
import typefaces.TypefaceUtil

class AppInitializer : RepoLoader, CodecAdapterFactory {

    /**
     * Null only after the no-argument constructor. Each other constructor sets it once, and
     * nothing else in this class reassigns it.
     */
    var context: Context? = null

    /**
     * Stores the given context as is, without switching to its application context; the Short only
     * selects this overload.
     */
    constructor(context: Context, marker: Short) {
        this.context = context
    }

    /**
     * The mode decides what is stored: 1 checks both ctx and its application context with
     * Guard.notNull; 2 and 3 store the application context unchecked; any other value keeps ctx
     * itself after checking it.
     */
    constructor(ctx: Context, mode: Int) {
        when (mode) {
            1 -> {
                Guard.notNull(ctx)
                val applicationContext = ctx.getApplicationContext()
                Guard.notNull(applicationContext)
                this.context = applicationContext
            }
            2 -> {
                this.context = ctx.getApplicationContext()
            }
            3 -> {
                this.context = ctx.getApplicationContext()
            }
            else -> {
                Guard.notNull(ctx)
                this.context = ctx
            }
        }
    }

    constructor()

    /**
     * Work is handed to LoaderRunnable together with this loader, the callback and the executor
     * that runs it, so the call returns at once.
     */
    override fun load(callback: LoadSupport) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        // At most one thread, and an unbounded deque, so queued loads run one at a time in
        // submission order.
        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        // An idle thread ends after 15 seconds, so the pool holds no thread once loading is
        // finished.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(LoaderRunnable(this, callback, threadPoolExecutor, 1))
    }

    /**
     * Uses the asynchronous adapter from API 31 on, and on API 28 to 30 only where the
     * Amazon TV screen feature is present; otherwise the synchronous one.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        val sdkInt: Int = MediaUtil.sdkInt
        if (sdkInt >= 23) {
            if (sdkInt < 31) {
                val ctx = this.context
                // Worked cases: API 29 with the feature skips this branch and goes async; API 29
                // without it, API 26, or a null context returns the synchronous adapter; API 22
                // fails the outer check and reaches the final return.
                if (ctx == null || sdkInt < 28 || !ctx.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                    return SyncAdapterFactory(8).createAdapter(configuration)
                }
            }
            // The same track type labels the debug log and configures the asynchronous factory.
            val trackType = MimeTypeUtil.trackTypeOf(configuration.format.mimeType)
            MediaLog.debug(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.trackTypeName(
                    trackType
                )
            )
            val factory = AsyncCodecAdapterFactory(trackType)
            factory.asyncEnabled = true
            return factory.createAdapter(configuration)
        }

        return SyncAdapterFactory(8).createAdapter(configuration)
    }

    /**
     * Any argument that is not a FontResource, null included, throws IllegalArgumentException.
     * Otherwise the coroutine suspends until FontLoadCallback resumes it. A restricted context
     * reports failure code -4 without loading. Variation settings are applied only after
     * resumption.
     */
    suspend fun loadTypefaceSuspend(f: FontResource?): Typeface? {
        if (f !is FontResource) {
            throw IllegalArgumentException("Unknown font type: $f")
        }
        val typeface = suspendCancellableCoroutine<Typeface?> { cont ->
            val resId = f.resId
            val callback = FontLoadCallback(cont, f)
            val typedValueCache = ResourceFonts.typedValueCache
            // Throws NullPointerException inside the suspension block if no context was set.
            val ctx = context!!
            if (ctx.isRestricted()) {
                callback.onFailed(-4)
            } else {
                ResourceFonts.loadFont(ctx, resId, TypedValue(), 0, callback, false, false)
            }
        }
        return TypefaceUtil.applyVariationSettings(typeface, f.variationSettings, context)
    }

    /**
     * Fields are filled in dependency order, because later steps read earlier fields back from the
     * component: contextFactory before schemaFactory, and schemaFactory and executorProvider
     * before the store and runtime. Moving an assignment below its first read would pass null into
     * a factory.
     */
    fun buildDependencies(): TransportComponent {
        val ctx = this.context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")

        val component = TransportComponent()
        // CachingProvider wraps each shared provider so every consumer below receives the same
        // wrapped instance.
        component.executorProvider = CachingProvider.of(ExecutorHolder.instance)

        val contextFactory = ValueFactory(2, ctx)
        component.contextFactory = contextFactory

        val registryFactory = IndexedFactory(contextFactory, 0)
        component.backendProvider = CachingProvider.of(RegistryFactory(contextFactory, registryFactory))
        val sharedContextFactory = component.contextFactory
        // Shares the one context factory with the registry factory but uses index 1 where that one
        // uses 0.
        component.schemaFactory = IndexedFactory(sharedContextFactory, 1)

        val valueProvider = CachingProvider.of(ValueFactory(1, sharedContextFactory))
        val schemaFactory = component.schemaFactory
        // storeProvider is then passed several times to the binding, composite and scheduler
        // below, so all of them share one cached store.
        val storeProvider = CachingProvider.of(CompositeFactory(schemaFactory, valueProvider))
        component.storeProvider = storeProvider

        val emptyFactory = ValueFactory()
        val appContextFactory = component.contextFactory
        val binding = Binding(appContextFactory, storeProvider, emptyFactory)
        val executorProvider = component.executorProvider
        val backendProvider = component.backendProvider
        val composite = CompositeFactory(executorProvider, backendProvider, binding, storeProvider, storeProvider)
        val scheduler = SchedulerFactory(appContextFactory, backendProvider, storeProvider, binding, executorProvider, storeProvider, storeProvider)
        val executorBinding = Binding(executorProvider, storeProvider, binding, storeProvider)
        // Combines the three pieces into one runtime factory, and it is exposed only through a
        // caching provider.
        val runtime = CompositeFactory(composite, scheduler, executorBinding)
        component.runtimeProvider = CachingProvider.of(runtime)

        return component
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String): PackageInfo {
        return context!!.packageManager.getPackageInfo(packageName, flags)
    }

    /**
     * Despite the name, the result says whether the caller is an instant app. Outside a binder
     * call, getCallingUid equals this process's uid, so the check falls to InstantAppCheck for
     * this app. Another caller's uid is mapped to a package name and asked of PackageManager. A
     * uid with no name gives false.
     */
    fun isCallerTrusted(): Boolean {
        val callingUid: Int = Binder.getCallingUid()
        val uid: Int = android.os.Process.myUid()
        val ctx = context!!
        if (callingUid == uid) {
            return InstantAppCheck.isInstantApp(ctx)
        }
        val nameForUid: String? = ctx.packageManager.getNameForUid(Binder.getCallingUid())
        return if (nameForUid != null) {
            ctx.packageManager.isInstantApp(nameForUid)
        } else {
            false
        }
    }

    /**
     * Non-FontResource or null input returns null. Strategy 0 loads blocking and fails on a
     * missing font. Strategy 1 turns any failure into a null typeface. Strategy 2 throws
     * UnsupportedOperationException. Any other value throws IllegalArgumentException with the
     * strategy's name.
     */
    fun loadTypeface(f: FontResource?): Typeface? {
        var typeface: Typeface? = null
        if (f is FontResource) {
            val strategy: Int = f.loadingStrategy
            val ctx = context
            val invokeSuspend: Typeface?

            if (LoadSupport.sameStrategy(strategy, 0)) {
                // The !! throws NullPointerException when getFont finds no font, so strategy 0
                // never passes null on.
                invokeSuspend = ResourceFonts.getFont(ctx, f.resId)!!
            } else {
                if (!LoadSupport.sameStrategy(strategy, 1)) {
                    if (LoadSupport.sameStrategy(strategy, 2)) {
                        throw UnsupportedOperationException("Unsupported Async font load path")
                    }
                    throw IllegalArgumentException(
                        "Unknown loading type " + LoadSupport.strategyName(
                            f.loadingStrategy
                        )
                    )
                }
                // A font that cannot be loaded yields null instead of an error
                invokeSuspend = runCatching { ResourceFonts.getFont(ctx, f.resId)!! }.getOrNull()
            }

            // In the strategy 1 path the typeface handed on here may be null.
            typeface = TypefaceUtil.applyVariationSettings(invokeSuspend, f.variationSettings, ctx)
        }
        return typeface
    }

    fun startMeasurementService() {
        // Both measurement methods obtain the runtime with the stored context and two nulls, then
        // check that its log is active before use.
        val m = MeasurementRuntime.obtain(this.context, null, null).log
        MeasurementRuntime.checkActive(m)
        m.messages.log("Local AppMeasurementService is starting up")
    }

    fun getMeasurementService(): MeasurementLog {
        val m = MeasurementRuntime.obtain(this.context, null, null).log
        MeasurementRuntime.checkActive(m)
        return m
    }

}

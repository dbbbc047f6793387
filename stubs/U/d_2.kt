// Stub: minified name of a class of merged Compose runtime helpers (ComposablesKt, Updater,
// RecomposeScopeImplKt ...); each member says what it stands for.
package U

import androidx.compose.runtime.Composer

object d_2 {
    /** ComposablesKt.invalidApplier */
    @JvmStatic
    fun M(): Nothing = throw IllegalStateException("Invalid applier")

    /** Updater.set(value, block): applies block to the node when inserting or when value changed */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Z(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        val real = composer.unwrap()
        if (real.inserting || real.rememberedValue() != value) {
            real.updateRememberedValue(value)
            real.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    @JvmStatic
    fun d0(flags: Int): Int = ComposeInternals.updateChangedFlags(flags)

    /** mutableStateOf(value, policy) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun R(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>)

    /** mutableIntStateOf */
    @JvmStatic
    fun Q(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        composer.call { androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.call { androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }

    /** DisposableEffect(key, effect) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(key: Any?, effect: Function1<*, *>, composer: Composer) = composer.call {
        androidx.compose.runtime.DisposableEffect(key, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
    }

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.call { androidx.compose.runtime.CompositionLocalProvider(value, content = content as @androidx.compose.runtime.Composable () -> Unit) }

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun V(value: Any?, composer: Composer): androidx.compose.runtime.State<Any?> {
        var state: androidx.compose.runtime.State<Any?>? = null
        composer.call { state = androidx.compose.runtime.rememberUpdatedState(value) }
        return state!!
    }

    /** LaunchedEffect(key, block) for a block typed as a suspend function (a project effect class) */
    @JvmStatic
    @JvmName("fSuspend")
    fun f(composer: Composer, key: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        composer.call { androidx.compose.runtime.LaunchedEffect(key, block) }

    /** LaunchedEffect(key1, key2, block) for a block typed as a suspend function */
    @JvmStatic
    @JvmName("hSuspend")
    fun h(key1: Any?, key2: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer: Composer) =
        composer.call { androidx.compose.runtime.LaunchedEffect(key1, key2, block) }
}

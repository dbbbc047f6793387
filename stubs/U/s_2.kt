// Stub: minified name of androidx.compose.runtime.Composer (compose-runtime 1.7). The first-commit
// code calls the composer under its minified member names; this wrapper hands each one on to the
// real Composer it wraps. Composer is a sealed interface, hence the suppressions.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package U

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

class s_2(val real: Composer) : Composer by real {
    /** inserting */
    val O: Boolean get() = real.inserting
    /** applier */
    val a: Applier<*> get() = real.applier
    /** compoundKeyHash */
    val P: Int get() = real.compoundKeyHash

    /** skipping */
    fun B(): Boolean = real.skipping
    /** skipToGroupEnd */
    fun Q() = real.skipToGroupEnd()
    /** startRestartGroup */
    fun Y(key: Int): s_2 { real.startRestartGroup(key); return this }
    /** endRestartGroup: the restart block is read from the returned scope's field when it runs */
    fun u(): q0_2? {
        val scope = real.endRestartGroup() ?: return null
        val holder = q0_2()
        scope.updateScope { c, changed -> holder.restart(wrap(c), changed) }
        return holder
    }
    /** startReplaceableGroup */
    fun X(key: Int) = real.startReplaceableGroup(key)
    /** startReplaceGroup */
    fun W(key: Int) = real.startReplaceGroup(key)
    /** end(isNode): the end of a replaceable group, or of a node */
    fun s(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceableGroup()
    /** startDefaults / endDefaults / defaultsInvalid */
    fun S() = real.startDefaults()
    fun t() = real.endDefaults()
    fun A(): Boolean = real.defaultsInvalid
    /** changed(...) */
    fun h(value: Any?): Boolean = real.changed(value)
    fun f(value: Int): Boolean = real.changed(value)
    fun g(value: Long): Boolean = real.changed(value)
    fun i(value: Boolean): Boolean = real.changed(value)
    fun e(value: Float): Boolean = real.changed(value)
    /** changedInstance */
    fun j(value: Any?): Boolean = real.changedInstance(value)
    /** rememberedValue / updateRememberedValue */
    fun L(): Any? = real.rememberedValue()
    fun g0(value: Any?) = real.updateRememberedValue(value)
    /** currentCompositionLocalMap */
    fun o(): CompositionLocalMap = real.currentCompositionLocalMap
    /** consume */
    fun m(local: Any): Any? = real.consume(Y0_2.unwrap(local))
    /** createNode / useNode / startReusableNode */
    fun n(factory: Function0<Any?>) = real.createNode(factory)
    fun j0() = real.useNode()
    fun a0() = real.startReusableNode()

    companion object {
        /** The wrapper for a composer that the runtime hands in. */
        @JvmStatic
        fun wrap(c: Composer): s_2 = c as? s_2 ?: s_2(c)
    }
}

/** The real composer behind a wrapper, for calls into library composables. */
fun Composer.unwrap(): Composer = (this as? s_2)?.real ?: this

/** Invokes a @Composable lambda from non-composable code, with an explicit Composer. */
@Suppress("UNCHECKED_CAST")
fun Composer.call(c: @androidx.compose.runtime.Composable () -> Unit) = (c as (Composer, Int) -> Unit)(unwrap(), 1)

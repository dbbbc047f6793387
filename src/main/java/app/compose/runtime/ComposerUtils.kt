package app.compose.runtime

import androidx.compose.runtime.Composer

/** The composer helpers that the lowered layouts call: each hands on to the runtime's own. */
object ComposerUtils {
    /** invalidApplier(): the node's applier is not the UI applier. */
    fun invalidApplier(): Nothing = U.d_2.M()

    /** Updater.set(value, block) on the node being composed. */
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = U.d_2.Z(composer, value, block)
}

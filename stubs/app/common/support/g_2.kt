// Stand-in for androidx.compose.runtime.saveable's SaveableStateHolderImpl (private in the library),
// with only the members the code uses: the saved states by key, c = the parent registry, d = the
// saver that saves and restores the saved states.
package app.common.support

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class g_2(val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField
    var c: SaveableStateRegistry? = null

    companion object {
        @JvmField
        val d: Saver<g_2, *> = Saver<g_2, MutableMap<Any, Map<String, List<Any?>>>>(
            save = { holder -> holder.savedStates.toMutableMap().ifEmpty { null } },
            restore = { states -> g_2(states) },
        )
    }
}

// Stand-in (library-private there): androidx.compose.runtime.saveable's SaveableHolder under its
// minified name. G = the value, J = the inputs it was made with; while remembered it registers a
// provider that saves the current value with the saver.
package d0

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class b_2<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    value: T,
    inputs: Array<out Any?>,
) : RememberObserver, SaverScope {
    @JvmField
    var G: T = value

    @JvmField
    var J: Array<out Any?> = inputs

    private var entry: SaveableStateRegistry.Entry? = null

    /** The SideEffect update: takes the latest saver, registry, key, value and inputs. */
    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        var reregister = false
        if (this.registry !== registry) {
            this.registry = registry
            reregister = true
        }
        if (this.key != key) {
            this.key = key
            reregister = true
        }
        this.saver = saver
        G = value
        J = inputs
        if (entry != null && reregister) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    private fun register() {
        val r = registry ?: return
        entry = r.registerProvider(key) { with(saver) { save(G) } }
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}

// Stand-in (library-private there): the SideEffect block of rememberSaveable under its minified
// name: hands the latest saver, registry, key, value and inputs to the holder.
package d0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class a_2<T>(
    private val holder: b_2<T>,
    private val saver: Saver<T, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: T,
    private val inputs: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        holder.update(saver, registry, key, value, inputs)
    }
}

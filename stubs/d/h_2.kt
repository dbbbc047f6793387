// Stub: minified name of androidx.activity.compose.ManagedActivityResultLauncher (built from the
// launcher holder and the remembered contract state).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class h_2(holder: a_2, contract: State<*>) : ActivityResultLauncher<Any?>() {
    private val real = ManagedActivityResultLauncher(holder.real, contract as State<ActivityResultContract<Any?, Any?>>)

    override fun launch(input: Any?, options: androidx.core.app.ActivityOptionsCompat?) = real.launch(input, options)
    override fun unregister() = real.unregister()
    override val contract: ActivityResultContract<Any?, *> get() = real.contract

    /** launch(input) */
    fun w(input: Any?) = launch(input)
}

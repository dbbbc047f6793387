// Stub: minified name of the merged activity-compose lambda class; kind 2 = the DisposableEffect of
// rememberLauncherForActivityResult: registers the contract under the key, forwards results to the
// current callback, and unregisters on dispose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class s0_2(
    private val holder: d.a_2,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: Any?,
    private val currentOnResult: State<*>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind != 2) throw IllegalArgumentException("unknown kind $kind")
        holder.real.launcher = registry.register(key, contract as ActivityResultContract<Any?, Any?>) {
            (currentOnResult.value as Function1<Any?, Unit>).invoke(it)
        }
        return scope.onDispose { holder.real.unregister() }
    }
}

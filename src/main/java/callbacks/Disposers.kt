package callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import io.github.sceneview.collision.CollisionSystem
import io.github.sceneview.loaders.EnvironmentLoader

/**
 * DisposableEffect bodies of the 3D scene that release one object when they leave the composition,
 * selected by [kind]: 28 destroys a collision system, 29 an environment loader.
 */
class Disposers(val kind: Int, val target: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        when (kind) {
            28 -> (target as CollisionSystem).destroy()
            29 -> (target as EnvironmentLoader).destroy()
            else -> {}
        }
    }
}

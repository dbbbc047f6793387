package cleanup

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import io.github.sceneview.loaders.MaterialLoader

/**
 * DisposableEffect bodies that release an object of [engine] when they leave the composition,
 * selected by [kind]: 10 a material loader, 11 a scene, 13 a renderer.
 */
class EngineDisposers(val engine: Engine, val kind: Int, val target: Any?) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        when (kind) {
            10 -> (target as MaterialLoader).destroy()
            11 -> engine.destroyScene(target as Scene)
            13 -> engine.destroyRenderer(target as Renderer)
            else -> {}
        }
    }
}

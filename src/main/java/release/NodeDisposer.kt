package release

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import io.github.sceneview.node.Node

/** DisposableEffect body that destroys [node] when it leaves the composition (kind 1). */
class NodeDisposer(val node: Node, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        when (kind) {
            1 -> node.destroy()
            else -> {}
        }
    }
}

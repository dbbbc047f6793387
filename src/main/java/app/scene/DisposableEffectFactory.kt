/*
 * Effect factory that ignores its scope and returns a ClearTask for the node, passing kind 0 or 1
 * through and mapping every other kind to 2.
 */
package app.scene

import androidx.compose.runtime.DisposableEffectScope
import io.github.sceneview.node.Node

class DisposableEffectFactory(private val content: Node, private val kind: Int) : (DisposableEffectScope) -> ClearTask {

    override fun invoke(scope: DisposableEffectScope): ClearTask {
        return when (kind) {
            0 -> ClearTask(content, 0)
            1 -> ClearTask(content, 1)
            else -> ClearTask(content, 2)
        }
    }
}

/*
 * A Compose DisposableEffectResult that destroys its SceneView node when the effect is disposed.
 */
package app.scene;

import androidx.compose.runtime.DisposableEffectResult;

import io.github.sceneview.node.Node;

public final class ClearTask implements DisposableEffectResult {
    public final int kind;
    public final Node target;

    public ClearTask(Node sceneNode, int i) {
        this.kind = i;
        this.target = sceneNode;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Every branch calls target.destroy(), so the node is destroyed whatever value kind holds,
        // and each ClearTask destroys only the node it was built with.
        switch (this.kind) {
            case 0:
                this.target.destroy();
                return;
            case 1:
                this.target.destroy();
                return;
            default:
                this.target.destroy();
                return;
        }
    }
}

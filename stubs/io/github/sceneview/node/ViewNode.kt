// Stand-in: SceneView's ViewNode (a node showing an Android view through a ViewAttachmentManager);
// keeps its loader and attachment manager, draws nothing.
package io.github.sceneview.node

import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import io.github.sceneview.loaders.ModelLoader

open class ViewNode(
    engine: Engine,
    val modelLoader: ModelLoader,
    val viewAttachmentManager: F_2,
) : Node(engine) {
    /** The ViewRenderable shown (kept, not drawn). */
    var renderable: Any? = null
        private set

    fun setRenderable(renderable: Any?) {
        this.renderable = renderable
    }

    /** setRenderable (minified N) */
    fun N(renderable: Any?) = setRenderable(renderable)

    /** isEditable (minified J): whether gestures may move the node */
    @JvmField
    var J: Boolean = false

    /** J under the name the readable code gives it */
    var isEnabled: Boolean by this::J
}

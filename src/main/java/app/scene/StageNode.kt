package app.scene

import com.google.android.filament.Engine
import io.github.sceneview.node.Node

/**
 * A part of the 3D stage (the floor, or the side/front/back strips): its size in squares and
 * whether it is shown. The renderer is a stand-in, so the node only keeps these values.
 */
open class StageNode(engine: Engine) : Node(engine) {
    var widthSquares: Int = 0
    var depthSquares: Int = 0
    var isVisible: Boolean = true

    fun resize(widthSquares: Int, depthSquares: Int) {
        this.widthSquares = widthSquares
        this.depthSquares = depthSquares
    }
}

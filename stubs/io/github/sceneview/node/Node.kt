// Stand-in: SceneView's Node (io.github.sceneview.node). The renderer is not available: a node keeps
// its transform and children, nothing is drawn.
package io.github.sceneview.node

import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import dev.romainguy.kotlin.math.Float3

open class Node(val engine: Engine) {
    /** The Filament entity of this node. */
    val entity: Int = EntityManager.get().create()

    var position: Float3 = Float3()
    var rotation: Float3 = Float3()
    var scale: Float3 = Float3(1f)

    var parent: Node? = null
        private set

    private val children = mutableListOf<Node>()
    /** Setting the children adds the new ones and removes the ones left out, as SceneView does. */
    var childNodes: List<Node>
        get() = children
        set(value) {
            children.filter { it !in value }.forEach { removeChildNode(it) }
            value.forEach { addChildNode(it) }
        }

    /** childNodes (minified R: getChildNodes), a snapshot as SceneView's immutable list is */
    val R: List<Node> get() = childNodes.toList()

    /** childNodes = nodes (minified x: setChildNodes) */
    fun x(nodes: List<Node>) {
        childNodes = nodes
    }

    /** destroy (minified k) */
    fun k() = destroy()

    var isDestroyed: Boolean = false
        private set

    fun addChildNode(node: Node): Node {
        if (node !in children) {
            node.parent?.removeChildNode(node)
            children += node
            node.parent = this
        }
        return this
    }

    fun removeChildNode(node: Node): Node {
        if (children.remove(node)) node.parent = null
        return this
    }

    open fun destroy() {
        children.toList().forEach { it.destroy() }
        parent?.removeChildNode(this)
        isDestroyed = true
    }

    companion object {
        /**
         * transform$default (minified I): sets position and scale; a set mask bit keeps the
         * current value.
         */
        @JvmStatic
        fun I(node: Node, position: Float3?, scale: Float3?, mask: Int) {
            if (position != null) node.position = position
            if (scale != null) node.scale = scale
        }

        /** transform(position, rotation, scale) in its static form (setTransform from Java) */
        @JvmStatic
        @JvmName("setTransform")
        fun transform(node: Node, position: Float3, rotation: Float3, scale: Float3) {
            node.position = position
            node.rotation = rotation
            node.scale = scale
        }
    }
}

// Stand-in: minified name of SceneView's GeometryNode (a Node with a geometry and one material
// instance per primitive). No renderer: it keeps its transform and materials, draws nothing.
// D = setPosition, l = getPosition, E = setQuaternion, L = getMaterialInstanceAt.
package I8

import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.node.Node

open class f_2(engine: Engine, val materialInstances: List<MaterialInstance>) : Node(engine) {
    /** The rotation last set as a quaternion. */
    var quaternion: y8.e_2 = y8.e_2()

    fun D(position: Float3) {
        this.position = position
    }

    fun l(): Float3 = position

    fun E(quaternion: y8.e_2) {
        this.quaternion = quaternion
    }

    fun L(index: Int): MaterialInstance = materialInstances[index]
}

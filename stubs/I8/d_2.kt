// Stand-in: minified name of SceneView's CylinderNode as the app uses it for elliptic props. Z = its
// geometry (null before one is built): i = center, j = side segments, b = set vertices,
// a = set indices (kept, not drawn).
package I8

import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import dev.romainguy.kotlin.math.Float3

open class d_2(engine: Engine, materialInstances: List<MaterialInstance>) : f_2(engine, materialInstances) {
    @JvmField
    var Z: Geometry? = null

    class Geometry(@JvmField var i: Float3?, @JvmField var j: Int) {
        var vertices: List<Float3> = emptyList()
        var indices: List<Int> = emptyList()

        fun b(vertices: List<Float3>) {
            this.vertices = vertices
        }

        fun a(indices: List<Int>) {
            this.indices = indices
        }
    }
}

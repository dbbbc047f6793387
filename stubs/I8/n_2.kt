// Stand-in: minified name of the SceneView geometry node of a rounded-rectangle prop. Z = its
// geometry: i = corner segments, b = set vertices, a = set indices (kept, not drawn).
package I8

import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import dev.romainguy.kotlin.math.Float3

open class n_2(engine: Engine, materialInstances: List<MaterialInstance>, segments: Int) : f_2(engine, materialInstances) {
    @JvmField
    val Z: Geometry = Geometry(segments)

    class Geometry(@JvmField val i: Int) {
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

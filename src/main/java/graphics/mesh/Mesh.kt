package graphics.mesh

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.IndexBuffer
import com.google.android.filament.RenderableManager
import com.google.android.filament.VertexBuffer

/**
 * A geometry: vertices and per-primitive index lists in one vertex and one index buffer.
 * Primitive i draws the index range offsets[i]. updateGeometry replaces the vertices and
 * recomputes the bounding box from their positions.
 */
open class Mesh(
    val engine: Engine,
    val primitiveType: RenderableManager.PrimitiveType,
    vertices: List<Vertex>,
    val vertexBuffer: VertexBuffer,
    val indices: List<List<Int>>,
    val indexBuffer: IndexBuffer,
    val offsets: List<IntRange>,
    boundingBox: Box,
) {
    var vertices: List<Vertex> = vertices
        private set
    var boundingBox: Box = boundingBox
        private set

    fun updateGeometry(vertices: List<Vertex>) {
        this.vertices = vertices
        if (vertices.isNotEmpty()) {
            val xs = vertices.map { it.position.x }
            val ys = vertices.map { it.position.y }
            val zs = vertices.map { it.position.z }
            val min = floatArrayOf(xs.min(), ys.min(), zs.min())
            val max = floatArrayOf(xs.max(), ys.max(), zs.max())
            boundingBox = Box(
                (min[0] + max[0]) / 2f, (min[1] + max[1]) / 2f, (min[2] + max[2]) / 2f,
                (max[0] - min[0]) / 2f, (max[1] - min[1]) / 2f, (max[2] - min[2]) / 2f,
            )
        }
    }
}

// Stand-in: SceneView's geometry buffer helpers that graphics.mesh.MeshBuilder calls. Which optional
// attributes the vertices carry, where each primitive's indices start, the bounding box of the
// positions; the renderer stand-in's index buffer holds no GPU data, so the upload keeps nothing.
package graphics.mesh

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.IndexBuffer
import com.google.android.filament.VertexBuffer

fun List<Vertex>.hasTangents(): Boolean = any { it.normal != null }

fun List<Vertex>.hasUvs(): Boolean = any { it.uvCoordinate != null }

fun List<Vertex>.hasColors(): Boolean = any { it.color != null }

fun List<List<Int>>.offsetsOf(): List<Int> = runningFold(0) { offset, indices -> offset + indices.size }.dropLast(1)

fun VertexBuffer.createBoundingBox(engine: Engine, vertices: List<Vertex>): Box {
    if (vertices.isEmpty()) return Box()
    val xs = vertices.map { it.position.x }
    val ys = vertices.map { it.position.y }
    val zs = vertices.map { it.position.z }
    return Box(
        (xs.min() + xs.max()) / 2f, (ys.min() + ys.max()) / 2f, (zs.min() + zs.max()) / 2f,
        (xs.max() - xs.min()) / 2f, (ys.max() - ys.min()) / 2f, (zs.max() - zs.min()) / 2f,
    )
}

fun IndexBuffer.setIndexBuffer(engine: Engine, indices: List<Int>) {}

// Stand-in: SceneView's CubeNode (a box geometry node with one material instance per face). Keeps
// its geometry (graphics.mesh.CubeMesh, SceneView's Cube in this app) and its renderable in the
// engine's RenderableManager stand-in; draws nothing. Minified names: N, M, L.
package io.github.sceneview.node

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.IndexBuffer
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager
import com.google.android.filament.VertexBuffer
import dev.romainguy.kotlin.math.Float3
import graphics.mesh.CubeMesh

open class CubeNode(
    engine: Engine,
    size: Float3,
    val materialInstances: List<MaterialInstance>,
) : Node(engine) {

    /** The box geometry: six primitives of six indices each, one per face. */
    val cube: CubeMesh = CubeMesh(
        engine,
        RenderableManager.PrimitiveType.TRIANGLES,
        emptyList<graphics.mesh.Vertex>(),
        VertexBuffer(),
        CubeMesh.FACE_INDICES,
        IndexBuffer(),
        CubeMesh.FACE_INDICES.indices.map { it * 6 until (it + 1) * 6 },
        Box(0f, 0f, 0f, size.x / 2f, size.y / 2f, size.z / 2f),
    ).apply {
        this.size = size
        offset = CubeMesh.BLACK
    }

    init {
        val builder = RenderableManager.Builder(cube.offsets.size).boundingBox(cube.boundingBox)
        materialInstances.forEachIndexed { i, m -> builder.material(i, m) }
        builder.build(engine, entity)
    }

    /** The engine's renderable manager. */
    fun renderableManager(): RenderableManager = engine.renderableManager

    /** The renderable instance of this node's entity. */
    fun renderableEntity(): Int = engine.renderableManager.getInstance(entity)

    /** The material instance of primitive [index]. */
    fun getMaterialInstanceAt(index: Int): MaterialInstance =
        engine.renderableManager.getMaterialInstanceAt(renderableEntity(), index) ?: materialInstances[index]

    /** renderableManager */
    fun N(): RenderableManager = renderableManager()

    /** renderableInstance */
    fun M(): Int = renderableEntity()

    /** getMaterialInstanceAt */
    fun L(index: Int): MaterialInstance = getMaterialInstanceAt(index)
}

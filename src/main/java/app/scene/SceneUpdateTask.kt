/*
 * Resizes a flat stage cube to the choreography grid and feeds it to its renderable: run sizes it
 * from the square counts, rebuilds the mesh, rewrites each primitive and the bounding box, then
 * binds stage textures.
 */
package app.scene

import io.github.sceneview.node.CubeNode
import android.content.Context
import app.helpers.AppUtils
import choreography.properties.ChoreographySettingsDto
import com.google.android.filament.Engine
import graphics.mesh.CubeMesh
import dev.romainguy.kotlin.math.Float3
class SceneUpdateTask(
    private val renderView: CubeNode,
    private val sizeInfo: ChoreographySettingsDto,
    private val context: Context,
    private val engine: Engine
) {
    /**
     * Edge length of one grid square in scene units; 8 horizontal squares give a width of 0.2.
     */
    private val scale = 0.025f

    fun run() {

        val stageSize = Float3 (
            x = sizeInfo.horizontalSquares * this.scale,
            y = this.scale / 2.0f,
            z = sizeInfo.verticalSquares * this.scale
        )

        val cube = renderView.cube
        val dims = cube.offset
        cube.offset = dims
        cube.size = stageSize

        val indices = CubeMesh.WHITE
        cube.updateGeometry(AppUtils.buildCubeMesh(stageSize, dims))

        val renderer = renderView.renderableManager()
        val cubeEntity = renderView.renderableEntity()
        val offsets = cube.offsets

        // Primitive slot i takes offset range i, starting at its first index and drawing its
        // element count.
        for ((i, vertexOffset) in offsets.withIndex()) {
            val offset = vertexOffset.first
            renderer.setGeometryAt(cubeEntity, i, cube.primitiveType, cube.vertexBuffer, cube.indexBuffer, offset, vertexOffset.count())
        }
        renderer.setAxisAlignedBoundingBox(cubeEntity, cube.boundingBox)

        ChoreographyTextureRenderer.bindStageTextures(renderView, context, engine, sizeInfo)

    }
}

/*
 * Renders each primitive of a stage cube node to its own texture. For each primitive it lays out
 * an Android View sized from the choreography settings, draws it to a bitmap and uploads that
 * bitmap into a Filament texture. The primitive index picks the view through the
 * ExportableSelection entry whose primitiveIndex matches, so faces show the floor colour, one of
 * four edge strips or the full stage plan. applyChoreographySettings copies the settings into a
 * StageGridView and is called on each grid view after its layout and before it is drawn.
 */
package app.scene

import io.github.sceneview.node.CubeNode
import com.alvatro.obnerel.R
import android.content.Context
import android.view.View
import app.helpers.AppUtils
import choreography.properties.ChoreographySettingsDto
import choreography.properties.StageGrid
import com.google.android.filament.Engine
import com.google.android.filament.Texture
import com.google.android.filament.android.TextureHelper

object ChoreographyTextureRenderer {
    @JvmStatic
    fun bindStageTextures(node: CubeNode, context: Context, engine: Engine, choreographySettingsDto: ChoreographySettingsDto) {
        // Collects one element per primitive for indices 0 until the primitive count, so an index
        // in prims equals the primitive index matched below.
        val prims = (0 until node.N().getPrimitiveCount(node.M())).map { node.L(it) }
        prims.forEachIndexed { i, mi ->
            mi.setParameter("roughness", 1f)
            mi.setParameter("metallic", 0f)

            // Every size uses 75 px per square, matching StageGridView's default squareWidth. With
            // 18 by 10 squares the stage view is 1350 by 750 px and each strip is 75 px tall. An
            // index with no matching entry yields no view.
            val view = when (ExportableSelection.entries.firstOrNull { it.primitiveIndex == i }) {
                ExportableSelection.All -> {
                    View(context).apply {
                        setBackgroundColor(context.getColor(R.color.stage_floor))
                        measure(0, 0)
                        layout(0, 0, choreographySettingsDto.horizontalSquares * 75, choreographySettingsDto.verticalSquares * 75)
                    }
                }
                ExportableSelection.FSSuper -> {
                    StageView2(context, 3).apply {
                        measure(choreographySettingsDto.verticalSquares * 75, 75)
                        layout(0, 0, choreographySettingsDto.verticalSquares * 75, 75)
                        applyChoreographySettings(this, choreographySettingsDto)
                    }
                }
                ExportableSelection.FSSuperX -> {
                    StageView2(context, 1).apply {
                        measure(choreographySettingsDto.horizontalSquares * 75, 75)
                        layout(0, 0, choreographySettingsDto.horizontalSquares * 75, 75)
                        applyChoreographySettings(this, choreographySettingsDto)
                    }
                }
                ExportableSelection.BSSuper -> {
                    StageView2(context, 0).apply {
                        measure(choreographySettingsDto.horizontalSquares * 75, 75)
                        layout(0, 0, choreographySettingsDto.horizontalSquares * 75, 75)
                        applyChoreographySettings(this, choreographySettingsDto)
                    }
                }
                ExportableSelection.BSSuperX -> {
                    StageView2(context, 2).apply {
                        measure(choreographySettingsDto.verticalSquares * 75, 75)
                        layout(0, 0, choreographySettingsDto.verticalSquares * 75, 75)
                        applyChoreographySettings(this, choreographySettingsDto)
                    }
                }
                ExportableSelection.Stage -> {
                    StageView3(context).apply {
                        measure(choreographySettingsDto.horizontalSquares * 75, choreographySettingsDto.verticalSquares * 75)
                        layout(0, 0, choreographySettingsDto.horizontalSquares * 75, choreographySettingsDto.verticalSquares * 75)
                        applyChoreographySettings(this, choreographySettingsDto)
                    }
                }
                else -> null
            }

            // Texture dimensions come from the drawn bitmap, which is uploaded into mip level 0.
            // Without a view the primitive still gets a texture, built with the builder's defaults
            // and given no bitmap data.
            val texture = view?.let { AppUtils.drawToBitmap(it) }?.let {
                Texture.Builder()
                    .width(it.width)
                    .height(it.height)
                    .sampler(Texture.Sampler.SAMPLER_2D)
                    .format(Texture.InternalFormat.RGBA8)
                    .build(engine)
                    .also { texture -> TextureHelper.setBitmap(engine, texture, 0, it) }
            } ?: Texture.Builder().build(engine)

            G8.a_2.a(mi, texture)

        }
    }

    @JvmStatic
    fun applyChoreographySettings(stageView: StageGridView, settings: ChoreographySettingsDto) {
        stageView.horizontalSquares = settings.horizontalSquares
        stageView.verticalSquares = settings.verticalSquares
        stageView.stageGrid = StageGrid(settings.horizontalGrid, settings.verticalGrid)
        stageView.frontstageSquares = settings.frontstageSquares
        stageView.sidestageSquares = settings.sidestageSquares
        stageView.backstageSquares = settings.backstageSquares
        stageView.isGridShown = settings.isGridShown
        stageView.isAudienceOnTop = settings.isAudienceOnTop
    }
}

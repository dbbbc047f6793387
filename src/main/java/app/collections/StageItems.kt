package app.collections

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * One dancer or prop of a formation as the formation previews draw it: centre and size in stage
 * squares, rotation in degrees, fill colour, and whether it is a dancer (drawn as a circle).
 */
@Immutable
data class StageItem(
    val id: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val rotation: Float,
    val color: Color,
    val isDancer: Boolean,
    val cornerRadius: Float = 0f,
)

/** The dancers or the props of one formation, in drawing order (FormationUi.showFormationPreview). */
@Immutable
data class StageItems(val items: List<StageItem>)

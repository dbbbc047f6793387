package app.crew.editor

import android.graphics.PointF
import androidx.compose.ui.geometry.Size
import app.choreo.ui.ItemType

/**
 * An item on the stage that can be selected and transformed: a dancer view or a prop view.
 * Written for the callers (PropView, DancerView, StageViewModel.selectByIds, FormationUi,
 * computeTransformState).
 */
interface SelectableItem {
    val type: ItemType
    val center: PointF
    val itemRotation: Float
    val size: Size
}

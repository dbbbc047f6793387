/*
 * Builds the per-row content lambda for a lazy dancer list. The list passes in an index, and the
 * lambda turns that index into a dancer and looks up the dancer's name. It then parses the
 * dancer's colour and renders a DancerRow with click and delete callbacks. A dancer whose id has
 * no entry in the name dictionary gets no row content at all.
 */
package app.formation.ui

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.crew.FactoryLambda as DancerClickAction
import app.choreo.ui.StageViewModel as DancerViewModel
import app.dict.DancerDict
import app.choreography.ui2.StageConfigViewModel as FormationViewModel
import choreography.properties.ImmutableDancer as DancerProperties
import app.formation.DeferredFormationAction as DancerPhotoAction
import app.stage.ChoreographyViewModel

/**
 * @param dancers 舞者列表，包含 IDs 和 Color
 * @param dancerNameDict 舞者 IDs 到名字的对应字典
 */
fun DancerItemContent(
    dancers: List<DancerProperties>,
    dancerNameDict: DancerDict,
    dancerActions: DancerViewModel,
    dancerPhotos: FormationViewModel,
    dancerScreenState: ChoreographyViewModel,
    listMode: Int
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val currentDancer = dancers[index]
    val dancerName = dancerNameDict[currentDancer.id] as String?
    if (dancerName != null) {
        // The stored hex has no leading '#', so one is prepended: "FF0000" becomes "#FF0000"
        // (red). Malformed hex makes parseColor throw IllegalArgumentException.
        val color = Color(AndroidColor.parseColor("#" + currentDancer.colorHex))

        // Both action objects are created each time the item composes and are captured by the
        // row's callbacks.
        val clickAction = DancerClickAction(dancerActions, currentDancer, dancerPhotos, 2)
        val photoAction = DancerPhotoAction(
            currentDancer,
            dancerScreenState,
            listMode,
            dancerActions,
            1
        )
        // Wrapping each action in a lambda means it runs only when the row fires that callback,
        // not during composition.
        DancerRow(
            color = color,
            name = dancerName,
            onClick = { clickAction() },
            onDelete = { photoAction() }
        )
    }
}

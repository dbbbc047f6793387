/*
 * Bundles everything one formation list row needs and, when invoked during composition, draws it
 * with FormationListItem, passing each captured value in order. This lets a row's content be built
 * ahead of time as an object, with the row index, formation, stage dimensions, flags and the three
 * action handlers fixed at construction.
 */
package app.formation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.formation.ui.FormationListItem
import app.model.Formation
import choreography.properties.StageDimensions

internal class FormationListContentLambda(
    private val modifier: Modifier,
    private val reorderableLazyListState: ub.t_2,
    private val index: Int,
    private val formation: Formation,
    private val propIdOrder: b9.g_2,
    private val showActionsRow: Boolean,
    private val canAddMore: Boolean,
    private val stageDimensions: StageDimensions,
    private val handleDuplicateButtonTapped: () -> Unit,
    private val handleDeleteButtonTapped: () -> Unit,
    private val handleMoreButtonTapped: () -> Unit
) {
    @Composable
    operator fun invoke() {
        FormationListItem(
            modifier,
            reorderableLazyListState,
            index,
            formation,
            propIdOrder,
            showActionsRow,
            canAddMore,
            stageDimensions,
            handleDuplicateButtonTapped,
            handleDeleteButtonTapped,
            handleMoreButtonTapped,
        )
    }
}

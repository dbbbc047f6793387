/*
 * Holds a formation's action-button settings and tap handlers as one object. When invoked during
 * composition, it draws them by passing each value unchanged and in the same order to
 * FormationActionButtons.
 */
package app.formation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.formation.ui.FormationActionButtons

internal class FormationActionsLambda(
    private val modifier: Modifier,
    private val canAddMore: Boolean,
    private val showActionsRow: Boolean,
    private val handleDuplicateButtonTapped: () -> Unit,
    private val handleDeleteButtonTapped: () -> Unit,
    private val handleMoreButtonTapped: () -> Unit
) {
    @Composable
    operator fun invoke() {
        FormationActionButtons(
            modifier,
            canAddMore,
            showActionsRow,
            handleDuplicateButtonTapped,
            handleDeleteButtonTapped,
            handleMoreButtonTapped
        )
    }
}

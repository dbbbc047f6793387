/*
 * Composable wrapper that renders one FormationConfigButton from its captured text, colour,
 * selection flag and click handler.
 */
package app.scene.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.formation.ui2.FormationUtils

class FormationConfigButtonLambda(
    private val text: String,
    private val color: Long,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Long colour is reinterpreted as Compose Color's packed ULong value.
        FormationUtils.FormationConfigButton(
            text,
            Color(color.toULong()),
            isSelected,
            onClick,
        )
    }
}

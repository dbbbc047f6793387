/*
 * Composable wrapper that renders a labeled input row from captured values.
 */
package app.scene.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.formation.ui2.FormationUtils

class TextFieldLambda(
    private val modifier: Modifier,
    private val title: String,
    private val fieldText: String,
    private val enabled: Boolean,
    private val onChange: (String) -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fieldText is fixed when the wrapper is built, and edits reach the caller only through
        // onChange.
        FormationUtils.labeledInputRow(
            modifier,
            title,
            fieldText,
            enabled,
            onChange,
        )
    }
}

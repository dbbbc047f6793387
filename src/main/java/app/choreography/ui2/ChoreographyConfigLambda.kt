/*
 * Builds the configuration bar content and a click modifier, both driven by one visible flag and
 * one callback. While visible, the bar shows a back button, and a done button animates in that
 * runs the callback. Undo and redo are always shown. The modifier turns clicks on or off with the
 * same flag.
 */
package app.choreography.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.theme.Dimens

object ChoreographyConfigLambda {
    fun configBarContent(
        visible: Boolean,
        content: () -> Unit,
    ): @Composable RowScope.() -> Unit = {
        // backButton, undoButton and redoButton are ActionButtons' (null = their default view model).
        if (visible) ActionButtons.backButton()
        Spacer(modifier = Modifier.weight(1f))
        Row {
            ActionButtons.undoButton(Modifier.padding(end = Dimens.buttonSpacing))
            ActionButtons.redoButton()
            // The done button fades with visible and calls the given content lambda on tap.
            AnimatedVisibility(visible = visible) {
                doneButton(onClick = content)
            }
        }
    }

    // Click handling without an indication, for use with Modifier.composed
    fun clickableModifier(
        visible: Boolean,
        content: () -> Unit,
    ): @Composable Modifier.() -> Modifier = {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = visible,
            onClick = content,
        )
    }
}

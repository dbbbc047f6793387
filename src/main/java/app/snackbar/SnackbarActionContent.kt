/*
 * Draws a snackbar's body as one full-width row. The message text comes first and, when the
 * visuals carry an action label, a clickable upper-cased label follows it. As a composable lambda
 * object, it can fill any content slot. Its colors, text styles and host state are all fixed at
 * construction.
 */
package app.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import obnerel.ui.support.selectableClickable

internal class SnackbarActionContent(
    private val contentColor: Color,
    private val visuals: SnackbarVisuals,
    private val textStyle: TextStyle,
    private val snackbarHostState: SnackbarHostState,
    private val actionColor: Color,
    private val actionStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The row's background is painted in the theme's medium shape.
        val shape = MaterialTheme.shapes.medium
        // Giving the message a weight of 1 lets it take the leftover width, so the label keeps its
        // natural width at the row's end. Tapping the label builds SnackbarDismissCallback with
        // variant 1, which calls performAction on the host's current snackbar. As a result, the
        // waiting showSnackbar call returns ActionPerformed.
        Row(
            modifier = Modifier.background(contentColor, shape).fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = visuals.message,
                    modifier = Modifier.weight(1f),
                    style = textStyle
                )
                visuals.actionLabel?.let { label ->
                    Text(
                        text = label.uppercase(),
                        modifier = selectableClickable(
                            g0.r_2.wrap(Modifier),
                            true,
                            SnackbarDismissCallback(snackbarHostState, 1)
                        ),
                        color = actionColor,
                        style = actionStyle
                    )
                }
            }
        )
    }
}

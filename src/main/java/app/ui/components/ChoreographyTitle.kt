/*
 * Card helpers: a bold, one-line title that ends in an ellipsis when it is too long, and a
 * modifier that makes any element tappable without a ripple.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.bodyTextStyle

/** A choreography's title on its card: one line, bold. */
@Composable
fun ChoreographyTitle(title: String) {
    Text(
        text = title,
        style = bodyTextStyle().copy(fontWeight = FontWeight.Bold),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Runs [onClick] on a tap while [enabled], without a ripple. */
fun Modifier.tappable(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    // composed lets the interaction source be remembered for each element. A null indication
    // removes the ripple, and while enabled is false taps are ignored.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}

package obnerel.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.pluralStringResource
import app.ui.theme.currentColors
import com.alvatro.obnerel.R

/**
 * The selection label over the stage: "n dancers" and "n props" (plurals selection_dancers_count
 * and selection_props_count), each only when its count is above zero.
 */
@Composable
fun SelectionCount(modifier: Modifier, dancerCount: Int, propCount: Int) {
    Column(modifier) {
        if (dancerCount > 0) {
            Text(
                pluralStringResource(R.plurals.selection_dancers_count, dancerCount, dancerCount),
                color = currentColors().textColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (propCount > 0) {
            Text(
                pluralStringResource(R.plurals.selection_props_count, propCount, propCount),
                color = currentColors().textColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** A click without ripple: the element takes clicks only while [enabled]. */
fun Modifier.simpleClickable(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}

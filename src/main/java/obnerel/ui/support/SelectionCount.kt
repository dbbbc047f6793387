package obnerel.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.pluralStringResource
import app.ui.theme.currentColors
import com.alvatro.obnerel.R

/**
 * The selection label over the stage: the selection panel (selectionPanel) with the selected
 * dancer and prop counts.
 */
@Composable
fun SelectionCount(modifier: Modifier, dancerCount: Int, propCount: Int) =
    selectionPanel(g0.r_2.wrap(modifier), dancerCount, propCount, null, U.s_2.wrap(currentComposer), 0)

/** A click without ripple: the element takes clicks only while [enabled]. */
fun Modifier.simpleClickable(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}

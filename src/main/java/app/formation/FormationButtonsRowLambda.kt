/*
 * Draws a row of three tappable icons for a formation: duplicate, delete and more. The constructor
 * holds the flags and handlers. Invoke must run during composition inside a BoxWithConstraints,
 * because it reads that scope's max width to choose the gap between icons. Duplicate and delete
 * are dimmed and cannot be tapped when their flag is false, while the more icon can always be
 * tapped.
 */
package app.formation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import com.alvatro.obnerel.R

/**
 * Each show flag sets both the icon's opacity and whether its click is enabled. The more handler
 * has no flag, so it is always active.
 */
internal class FormationButtonsRowLambda(
    private val modifier:     Modifier,
    private val showDup:      Boolean,
    private val handleDup:    () -> Unit,
    private val showDel:      Boolean,
    private val handleDel:    () -> Unit,
    private val handleMore:   () -> Unit,
) {

    /**
     * Each icon remembers its own interaction source and passes a null indication, so taps show no
     * ripple. A disabled icon is not removed: it keeps its 25 dp slot at 30 percent opacity, so
     * the row's layout does not shift when a flag changes.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The max width is measured in pixels, not dp. For example, a box 600 px wide gets 10.dp
        // gaps, and one 700 px or wider gets 12.dp.
        Row(
            modifier = modifier,
            // The width limit is compared against the raw constraint value.
            horizontalArrangement = Arrangement.spacedBy(if (scope.constraints.maxWidth < 700f) 10.dp else 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Duplicate Formation
            Image(
                painter = painterResource(R.drawable.duplicate),
                contentDescription = "Duplicate formation button",
                modifier = Modifier
                    .size(25.dp)
                    .alpha(if (showDup) 1.0f else 0.3f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = showDup,
                        onClick = handleDup,
                    ),
                colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
            )
            // Delete Formation
            Icon(
                imageVector = v4.e_2.b0(),
                contentDescription = "Delete formation button",
                modifier = Modifier
                    .size(25.dp)
                    .alpha(if (showDel) 1.0f else 0.3f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = showDel,
                        onClick = handleDel,
                    ),
                tint = AppTheme.colors.iconTint,
            )
            // More Formation Actions
            Icon(
                imageVector = a.a_2.z(),
                contentDescription = "More formation options button",
                modifier = Modifier
                    .size(25.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = handleMore,
                    ),
                tint = AppTheme.colors.iconTint,
            )
        }
    }
}

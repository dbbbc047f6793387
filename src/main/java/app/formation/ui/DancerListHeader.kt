/*
 * Returns a composable lambda whose content depends on a variant number. Variants 0 and 1 treat
 * the shared state as a Boolean and hand it to the header or the section composable. Any other
 * variant reads the state as an optional string-resource id and draws it as a centred white
 * caption on a rounded label background. When that id is null, nothing is drawn.
 */
package app.formation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.ui.theme.captionStyle

/**
 * Variant 0 is the sticky list header, variant 1 the fading content,
 * any other variant shows the string resource held in [state] as a label.
 */
fun DancerListContent(
    state: MutableState<*>,
    variant: Int
): @Composable Any.() -> Unit = {
    when (variant) {
        // Casting a star-projected state is unchecked. A non-Boolean state only fails with
        // ClassCastException where its value is later read as Boolean.
        0 -> FormationScreen(state as MutableState<Boolean>)

        1 -> DancerListSection(state as MutableState<Boolean>)

        else -> {
            // A null value renders nothing. A non-null value that is not an Int throws
            // ClassCastException here.
            val value = state.value as Int?
            if (value != null) {
                // The padding comes before background in the chain, so the coloured shape is inset
                // 15dp from the top and 40dp on each side.
                Box(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .padding(horizontal = 40.dp)
                        .background(
                            color = AppTheme.colors.labelBackground,
                            shape = MaterialTheme.shapes.medium
                        )
                ) {
                    Text(
                        text = stringResource(value),
                        modifier = Modifier.padding(Dimens.labelPadding),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = captionStyle()
                    )
                }
            }
        }
    }
}

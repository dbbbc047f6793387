package app.ui.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Colours of a secondary button: the first commit's obnerel.ui.support.secondaryButtonColors. */
@Composable
fun secondaryButtonColors(): ButtonColors = obnerel.ui.support.secondaryButtonColors(U.s_2.wrap(currentComposer))

package app.ui.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Colours of a primary button: the first commit's obnerel.ui.support.primaryButtonColors. */
@Composable
fun primaryButtonColors(): ButtonColors = obnerel.ui.support.primaryButtonColors(U.s_2.wrap(currentComposer))

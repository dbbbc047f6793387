/*
 * Forwards the modifier and rotation to AbstractValueDecoder.RotationLabel with the wrapped
 * current composer and a literal 0; it does not restart on its own.
 */
package app.rotation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import choreography.ui.AbstractValueDecoder
import g0.r_2

@Composable
@NonRestartableComposable
internal fun OverlayComposable(
    modifier: r_2,
    rotation: Float,
) { AbstractValueDecoder.RotationLabel(modifier, rotation, U.s_2.wrap(currentComposer), 0) }

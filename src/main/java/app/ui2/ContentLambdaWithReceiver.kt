package app.ui2

import androidx.compose.runtime.Composable
import z.v_2

/**
 * The v_2 receiver is passed explicitly as the first argument to showAdaptiveLayout.
 */
val ContentLambdaWithReceiver: @Composable v_2.(Any?) -> Unit = { throw IllegalStateException("showAdaptiveLayout is not part of this program") }

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
/**
 * The BoxScope receiver is passed explicitly as the first argument to showAdaptiveLayout.
 */
val ContentLambdaWithReceiver: @Composable BoxScope.(Any?) -> Unit = { throw IllegalStateException("showAdaptiveLayout is not part of this program") }

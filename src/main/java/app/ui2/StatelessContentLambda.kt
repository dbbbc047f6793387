package app.ui2

import androidx.compose.runtime.Composable
import app.player.PlayerCallback

/**
 * Held in a top-level val, so all callers share one lambda instance.
 */
val StatelessContentLambda: @Composable (PlayerCallback) -> Unit = { showOptions(it) }

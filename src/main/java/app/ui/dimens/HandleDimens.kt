package app.ui.dimens

import androidx.compose.ui.unit.dp

/** Size of a selection resize handle's touch area (a large handle is 28 dp). */
object HandleDimens {
    val size = 20.dp
}

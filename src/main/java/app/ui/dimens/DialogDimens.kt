package app.ui.dimens

import androidx.compose.ui.unit.dp

/** Widest a dialog may be. */
object DialogDimens {
    val maxWidth = 500.dp
}

package ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content drawn above a dialog's surface (an image or illustration). hideOnCompactWidth leaves it
 * out on compact-width windows.
 */
interface DialogHeader {
    val hideOnCompactWidth: Boolean

    @Composable
    fun Content(modifier: Modifier)
}

// Stub: minified name of androidx.compose.ui.window.DialogProperties. o_2(mask) is its
// default-arguments constructor with every given argument false (dismissOnBackPress,
// dismissOnClickOutside, usePlatformDefaultWidth; a set mask bit keeps the default, true).
package e1

import androidx.compose.ui.window.DialogProperties

class o_2 private constructor() {
    companion object {
        @JvmStatic
        operator fun invoke(mask: Int): DialogProperties = DialogProperties(
            dismissOnBackPress = (mask and 1) != 0,
            dismissOnClickOutside = (mask and 2) != 0,
            usePlatformDefaultWidth = (mask and 4) != 0,
        )
    }
}

/*
 * Pairs a window with an insets helper built from the view, or no helper when the window is null.
 */
package app.theme

import android.view.View
import android.view.Window
import insets.WindowInsetsHelper

class WindowHolder(view: View, window: Window?) {

    val window: Window? = window

    val insetsHelper: WindowInsetsHelper? = if (window != null) {
        WindowInsetsHelper(view, window)
    } else {
        null
    }
}

// Stand-in: the insets controller that app.theme.WindowHolder (Accompanist's system UI controller)
// makes for its window; it hands on to androidx.core's WindowInsetsControllerCompat.
package insets

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

class WindowInsetsHelper(view: View, window: Window) {
    val controller: WindowInsetsControllerCompat = WindowCompat.getInsetsController(window, view)
}

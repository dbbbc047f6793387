package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import T.a_2 as WindowHeightSizeClass
import T.b_2 as WindowWidthSizeClass
import app.ui.helpers.ComposeHelpers.Companion.calculateWindowSizeClasses
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** The activity behind this context, unwrapping context wrappers; null if there is none. */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * The width and height size classes of a window (material3's WindowSizeClass; the
 * window-size-class library is not on the class path, its classes stand in stubs/T).
 */
class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass, val heightSizeClass: WindowHeightSizeClass)

/**
 * The window size classes of [activity]'s window (composable form: read again whenever the
 * configuration changes).
 */
@Composable
fun computeWindowSizeClass(activity: Activity): WindowSizeClass {
    LocalConfiguration.current
    val (width, height) = windowSizeClasses(activity)
    return WindowSizeClass(width, height)
}

/**
 * The width and height size classes of [activity]'s current window, for code that runs outside
 * composition.
 */
fun windowSizeClasses(activity: Activity): Pair<WindowWidthSizeClass, WindowHeightSizeClass> =
    calculateWindowSizeClasses(activity)

/** Runs [onResume] each time the lifecycle owner of this composition resumes. */
@Composable
fun OnResumeEffect(key: Any?, onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnResume by rememberUpdatedState(onResume)
    DisposableEffect(lifecycleOwner, key) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** The size in pixels of the screen area the app's content is laid out in. */
@Composable
fun currentContainerSize(): IntSize {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    return with(density) {
        IntSize(configuration.screenWidthDp.dp.roundToPx(), configuration.screenHeightDp.dp.roundToPx())
    }
}

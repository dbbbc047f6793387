package M5

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-size screen box around [content]; a null modifier means fillMaxSize. */
@Composable
fun ScreenContent(modifier: Modifier?, content: @Composable () -> Unit) {
    Box(modifier ?: Modifier.fillMaxSize()) {
        content()
    }
}

/**
 * The activity behind [context], unwrapping ContextWrappers; null when there is none (the app's
 * activities extend i.i_2, the AppCompatActivity base, or AppCompatActivity itself as StageActivity).
 */
fun findActivity(context: Context): android.app.Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is android.app.Activity) return current
        current = current.baseContext
    }
    return null
}

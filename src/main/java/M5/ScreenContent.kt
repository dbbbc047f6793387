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
 * The app activity behind [context], unwrapping ContextWrappers; null when there is none (every app
 * activity extends i.i_2, the AppCompatActivity base).
 */
fun findActivity(context: Context): i.i_2? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is i.i_2) return current
        current = current.baseContext
    }
    return null
}

package app.ui.onboarding

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.common.flow.valueFlow

/**
 * State that follows every value emitted by [valueFlow] for this context.
 */
@Composable
fun Context.collectValueAsState(initialValue: Any?): State<Any?> {
    val context = this
    // Collection stops when this leaves composition; initialValue is shown until the first
    // emission.
    return produceState(initialValue) {
        context.valueFlow().collect { value = it }
    }
}

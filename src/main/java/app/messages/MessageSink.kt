package app.messages

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ui.onboarding.SnackbarData
import com.alvatro.obnerel.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The snackbar messages of a screen: callers post them with [show] and the limit shortcuts, and
 * app.snackbar.SnackbarCollector shows them from [messages]. [context] is the application context,
 * for the limit texts.
 */
class MessageSink(private val context: Context) : ViewModel() {
    private val mutableMessages = MutableSharedFlow<SnackbarData>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val messages: SharedFlow<SnackbarData> = mutableMessages.asSharedFlow()

    /** Posts [message]; never suspends (the oldest pending message gives way when full). */
    fun show(message: SnackbarData) {
        mutableMessages.tryEmit(message)
    }

    /** A choreography holds at most 200 formations. */
    fun showLimitReached() = show(SnackbarData(context.getString(R.string.snackbar_formation_limit_reached)))

    /** A choreography holds at most 300 dancers. */
    fun showDancerLimitReached() = show(SnackbarData(context.getString(R.string.snackbar_dancer_limit_reached)))

    /** A choreography holds at most 50 props. */
    fun showPropLimitReached() = show(SnackbarData(context.getString(R.string.snackbar_prop_limit_reached)))
}

/*
 * Acts as a no-argument action whose behaviour depends on which public constructor built it.
 * Passing (messageSink, context) gives variant 0, which shows an "action unavailable" snackbar.
 * Passing (context, messageSink) gives variant 1, which hands both objects to ContextHelper.open.
 */
package app.stage

import com.alvatro.obnerel.R
import android.content.Context
import app.ui.onboarding.SnackbarData
import helpers.ContextHelper
import app.messages.MessageSink

class ContextMessageAction private constructor(
    private val context: Context,
    private val messageSink: MessageSink,
    private val variant: Int,
) : () -> Unit {

    constructor(context: Context, messageSink: MessageSink) : this(context, messageSink, 1) {
    }

    constructor(messageSink: MessageSink, context: Context) : this(context, messageSink, 0) {
    }

    override fun invoke() {
        when (variant) {
            0 -> {
                // The string is looked up on each call, so it uses the context's resources at that
                // moment.
                val string = context.getString(R.string.action_unavailable_message)
                messageSink.show(SnackbarData(string))
            }
            else -> ContextHelper.open(context, messageSink)
        }
    }
}

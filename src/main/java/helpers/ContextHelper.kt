package helpers

import android.content.Context
import app.messages.MessageSink

/**
 * Called by app.stage.ContextMessageAction (the variant built as (context, messageSink)). Missing
 * from the first commit, and nothing there shows what it opens: it does nothing (open question).
 */
object ContextHelper {
    fun open(context: Context, messageSink: MessageSink) {
    }
}

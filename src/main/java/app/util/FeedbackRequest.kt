package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.messages.MessageSink
import app.ui.onboarding.MessageType
import app.ui.onboarding.SnackbarData
import com.alvatro.obnerel.R

/**
 * "Write Feedback" in the review prompt: opens the user's mail app on a new feedback message.
 * Without a mail app, a warning snackbar says so.
 */
fun requestReview(context: Context, messageSink: MessageSink) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_email_subject))
        if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        messageSink.show(SnackbarData(context.getString(R.string.feedback_no_mail_app), type = MessageType.WARNING))
    }
}

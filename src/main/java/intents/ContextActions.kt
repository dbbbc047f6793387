package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Actions that start an activity from [context], selected by [kind]: 2 opens the store's
 * subscription management page.
 */
class ContextActions(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                runCatching { context.startActivity(intent) }
            }
            else -> {}
        }
    }
}

// Stand-in (Play In-App Review, a store service): minified name of Play Core's logger
// (com.google.android.play.core.review.internal logger): A = tag, l(format, args) = info log,
// n(tag, format, args) = the line it logs ("<tag> : <formatted text>").
package A2

import android.util.Log
import java.util.Locale

class p_2(@JvmField val A: String) {
    /** info(format, args) */
    fun l(format: String, args: Array<Any?>) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", n(A, format, args))
        }
    }

    companion object {
        /** The log line: the tag, then the text formatted with args (when there are any). */
        @JvmStatic
        fun n(tag: String, format: String, args: Array<Any?>): String {
            val text = if (args.isEmpty()) format else String.format(Locale.US, format, *args)
            return "$tag : $text"
        }
    }
}

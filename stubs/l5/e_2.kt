// Stand-in (Play In-App Review, a store service): minified name of the review service client that
// ReviewManagerFactory builds over a context. There is no Play Store to bind to, so the service
// connection a is always null and a review request fails at once with error -1 (as the real client
// does when the Play Store is missing). b = package name, c = the client's logger.
package l5

import A2.p_2
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

class e_2(context: Context) {
    /** The bound review service; never bound here. */
    @JvmField
    val a: Connection? = null

    @JvmField
    val b: String = context.packageName

    /** A connection to the review service: f = lock, e = pending requests, k = request count, b = logger, a() = its handler. */
    class Connection {
        @JvmField val f: Any = Any()
        @JvmField val e: MutableSet<Any?> = HashSet()
        @JvmField val k: AtomicInteger = AtomicInteger()
        @JvmField val b: p_2 = p_2("ReviewService")
        private val handler = Handler(Looper.getMainLooper())

        fun a(): Handler = handler
    }

    companion object {
        @JvmField
        val c: p_2 = p_2("ReviewService")
    }
}

// Stand-in (Play In-App Review, a store service): minified name of the review connection's
// completion listener (kind 14: a finished request leaves the connection's pending set).
package aa

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class g_2(private val connection: l5.e_2.Connection, private val kind: Int, private val source: Any?) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        synchronized(connection.f) {
            connection.e.remove(source)
        }
    }
}

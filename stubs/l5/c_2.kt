// Stand-in (Play In-App Review, a store service): minified name of the review client's request
// runnables (kind 0: ask the service for a review flow; 1: run a request on the connection). There
// is no review service here (l5.e_2.a is always null), so nothing builds or runs them.
package l5

class c_2 private constructor(
    private val kind: Int,
    private val target: Any?,
    private val completion: Any?,
    private val extra: Any?,
) : Runnable {
    constructor(client: e_2, completion: F4.h_2, source: F4.h_2, kind: Int) : this(kind, client, completion, source)

    constructor(connection: e_2.Connection, completion: F4.h_2, request: c_2, kind: Int) : this(kind, connection, completion, request)

    override fun run() {
        // No service: fail the request the way an unbound connection does.
        (completion as? F4.h_2)?.a?.j(IllegalStateException("No review service"))
    }
}

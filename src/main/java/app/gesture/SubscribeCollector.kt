package app.gesture

import kotlinx.coroutines.coroutineScope
import z0.C_2

/** Runs [SubscribeJobs] for [state] inside a new coroutine scope. */
class SubscribeCollector(private val context: GestureHandler) {
    suspend operator fun invoke(state: C_2) {
        // coroutineScope suspends until all three launched jobs finish, and a failing job cancels
        // its siblings.
        coroutineScope(SubscribeJobs(state, this.context))
    }
}

/*
 * Calls owner.g0() twice, discarding the first result, and hands reference.m().J() to owner.d.
 */
package app.realm

import Ma.y_2
import O8.G0_2

class RealmRefreshContinuation(
    private val owner: G0_2
) {
    suspend operator fun invoke(flowScope: y_2) {
        owner.g0()
        val flow = owner.d
        val reference = owner.g0()
        flow.h(reference.m().J())
    }
}

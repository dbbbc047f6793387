/*
 * Starts a subscription for collection. It hands owner.e and a block that runs
 * RealmNotifyContinuation to Ma.B_2.E, and that continuation stores its token in producer. It then
 * passes flowScope and B7.b0_2(8, producer) to Oa.j.b, so producer is the state shared between
 * both steps.
 */
package app.realm

import O8.G0_2
import O8.H_2
import io.realm.kotlin.internal.interop.LongPointerWrapper

class RealmCollectContinuation(
    private val owner: G0_2,
    private val collection: H_2,
    private val pointer: LongPointerWrapper<*>?
) {
    suspend operator fun invoke(flowScope: Oa.p_2) {
        val producer = Ia.b_2(Y8.b_2.a)
        Ma.B_2.E(owner.e) {
            RealmNotifyContinuation(
                owner,
                collection,
                flowScope,
                producer,
                pointer
            ).run(this)
        }

        Oa.j.b(flowScope, B7.b0_2(8, producer))
    }
}

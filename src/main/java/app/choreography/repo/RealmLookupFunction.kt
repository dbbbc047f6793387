package app.choreography.repo

import O8.I0_2
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew

class RealmLookupFunction(val key: String, val kind: Int) :
    Function1<Any?, Any?> {
    constructor() : this("video thumbnail", 2)

    /**
     * Kind 0 looks up a Choreography and kind 1 a Crew by id. A missing row gives null and skips
     * the follow-up call.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> ((receiver as I0_2).K(Choreography::class, "id == $0", key).b().a() as Choreography?)
            ?.also { h9.g_2.m(it).K() }
        1 -> ((receiver as I0_2).K(Crew::class, "id == $0", key).b().a() as Crew?)
            ?.also { h9.g_2.m(it).K() }
        else -> {
            M0.s_2.d(receiver as M0.j, key)
            M0.s_2.e(receiver, 5)
            Unit
        }
    }
}

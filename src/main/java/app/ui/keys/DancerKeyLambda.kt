package app.ui.keys

import app.crew.immutable.ImmutableCrewDancer

/** The lazy-grid key of a crew dancer (kind 2): its id. */
class DancerKeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(dancer: Any?): Any = (dancer as ImmutableCrewDancer).id
}

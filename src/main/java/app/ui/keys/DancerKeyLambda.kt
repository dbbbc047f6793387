package app.ui.keys

import app.crew.immutable.ImmutableCrew
import app.crew.immutable.ImmutableCrewDancer

/** The lazy-grid key of an item: kinds 29 and 4 (the stage's crew grid) a crew's id, else (kind 2) a crew dancer's id. */
class DancerKeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(dancer: Any?): Any = when (kind) {
        29, 4 -> (dancer as ImmutableCrew).id
        else -> (dancer as ImmutableCrewDancer).id
    }
}

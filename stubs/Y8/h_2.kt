// Stub: minified name of Realm Kotlin's UpdatedList (a list change with its change set); written
// from its caller (ChoreographyChangeCallback 0): `v` the change set, `A` the new list.
package Y8

import com.alvatro.obnerel.domain.model.choreography.Formation

class h_2(val v: ChangeSet, val A: List<Formation>) : X8.a_2 {
    /** ListChangeSet: d() deletions, n() insertions, k() changes (indices). */
    class ChangeSet(val deletions: IntArray, val insertions: IntArray, val changes: IntArray) {
        fun d(): IntArray = deletions
        fun n(): IntArray = insertions
        fun k(): IntArray = changes
    }
}

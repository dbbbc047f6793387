// Stub: the renamed code's names of Realm Kotlin's change notifications (LambdaDispatcher kinds 1, 8
// and 21): Change / InsertChange = ResultsChange / UpdatedResults of a query, Change2 / InsertChange2
// = ListChange / UpdatedList of a RealmList. items = the list after the change, changeSet = the
// change's index sets, read through deletions() / insertions() / changes().
package changes

import io.realm.kotlin.notifications.ListChange
import io.realm.kotlin.notifications.ListChangeSet
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedList
import io.realm.kotlin.notifications.UpdatedResults

typealias Change = ResultsChange<*>

typealias InsertChange = UpdatedResults<*>

typealias Change2 = ListChange<*>

typealias InsertChange2 = UpdatedList<*>

val UpdatedResults<*>.items: List<Any?> get() = list

val UpdatedResults<*>.changeSet: ListChangeSet get() = this

val UpdatedList<*>.items: List<Any?> get() = list

val UpdatedList<*>.changeSet: ListChangeSet get() = this

/** Indices of the removed items, in the list before the change, ascending. */
fun ListChangeSet.deletions(): IntArray = deletions

/** Indices of the added items, in the list after the change, ascending. */
fun ListChangeSet.insertions(): IntArray = insertions

/** Indices of the changed items, in the list after the change, ascending. */
fun ListChangeSet.changes(): IntArray = changes

// Stub: minified name of Realm Kotlin's io.realm.kotlin.notifications.ListChange (a change of a
// list flow); written from its caller (ChoreographyChangeCallback 0).
package X8

interface a_2

// Stub: minified name of Realm Kotlin's io.realm.kotlin.notifications.ObjectChange (a change of an
// object flow); written from its caller (ChoreographyChangeCallback 1).
package X8

interface e_2

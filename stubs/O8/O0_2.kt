// Stub: minified name of io.realm.kotlin.internal.UnmanagedRealmDictionary (what realmDictionaryOf()
// gives; internal to Realm Kotlin): an unmanaged dictionary handing on to a real one.
package O8

import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary

class O0_2 : RealmDictionary<Any?> by realmDictionaryOf()

// Stub: minified name of io.realm.kotlin.internal.RealmObjectReference (Realm's handle on a managed
// object); J = objectPointer (an extension: import O8.J).
package O8

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer

typealias r0_2 = RealmObjectReference<*>

/** objectPointer */
val RealmObjectReference<*>.J: NativePointer<*> get() = objectPointer

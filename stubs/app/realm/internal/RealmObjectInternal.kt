// Stub: realm-kotlin's RealmObjectInternal; objectReference() = its io_realm_kotlin_objectReference.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.internal

import io.realm.kotlin.internal.RealmObjectReference

typealias RealmObjectInternal = io.realm.kotlin.internal.RealmObjectInternal

/** io_realm_kotlin_objectReference */
fun RealmObjectInternal.objectReference(): RealmObjectReference<*>? = io_realm_kotlin_objectReference

// Stub: realm-kotlin's BaseRealm and the internal accessors the merged Realm copy
// (FormationUi.createQuery / copyManagedObject) calls as functions: realmReference(),
// schemaMetadata(), dbPointer(), realm() (a reference's owning realm).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.internal

import io.realm.kotlin.internal.BaseRealmImpl
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.schema.SchemaMetadata

typealias BaseRealm = io.realm.kotlin.BaseRealm

/** BaseRealmImpl.realmReference */
fun BaseRealm.realmReference(): RealmReference = (this as BaseRealmImpl).realmReference

/** RealmReference.schemaMetadata */
fun RealmReference.schemaMetadata(): SchemaMetadata = schemaMetadata

/** RealmReference.dbPointer */
fun RealmReference.dbPointer(): NativePointer<*> = dbPointer

/** RealmReference.owner: the realm the reference belongs to */
fun RealmReference.realm(): BaseRealmImpl = owner

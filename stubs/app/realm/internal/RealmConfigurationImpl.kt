// Stub: realm-kotlin's RealmConfigurationImpl (as the internal configuration it implements), and the mediator's companion lookup as the merged
// Realm copy calls it: companionOf(KClass<*>), className().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.internal

import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

/** The configuration as realm holds it internally (InternalConfiguration: mediator, schema...). */
typealias RealmConfigurationImpl = io.realm.kotlin.internal.InternalConfiguration

/** Mediator.companionOf for a class given as KClass<*> (it must be a realm object class) */
@Suppress("UNCHECKED_CAST")
fun Mediator.companionOf(clazz: KClass<*>): RealmObjectCompanion = companionOf(clazz as KClass<out BaseRealmObject>)

/** RealmObjectCompanion.io_realm_kotlin_className */
fun RealmObjectCompanion.className(): String = io_realm_kotlin_className

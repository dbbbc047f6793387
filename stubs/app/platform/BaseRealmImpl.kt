// Stub: realm-kotlin's internal BaseRealmImpl.
package app.platform

typealias BaseRealmImpl = io.realm.kotlin.internal.BaseRealmImpl

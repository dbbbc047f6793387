// Stub: minified name of io.realm.kotlin.internal.interop.ObjectKey (a value class over the native
// object key).
package io.realm.kotlin.internal.interop

typealias p_2 = ObjectKey

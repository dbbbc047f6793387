// Stub: minified name of io.realm.kotlin.internal.interop.ClassKey (a value class over the native
// class key).
package io.realm.kotlin.internal.interop

typealias c_2 = ClassKey

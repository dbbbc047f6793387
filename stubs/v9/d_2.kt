// Stub: minified name of kotlin.reflect.KClass (callers use its real members).
package v9

typealias d_2 = kotlin.reflect.KClass<*>

// Stub: minified name of kotlin.reflect.KFunction.
package v9

typealias g_2 = kotlin.reflect.KFunction<*>

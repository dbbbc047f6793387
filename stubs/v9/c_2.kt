// Stub: minified name of kotlin.reflect.KCallable.
package v9

typealias c_2 = kotlin.reflect.KCallable<*>

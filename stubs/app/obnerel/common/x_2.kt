// Stub: minified name of kotlin.reflect.KProperty as a property delegate's getValue receives it.
package app.obnerel.common

typealias x_2 = kotlin.reflect.KProperty<*>

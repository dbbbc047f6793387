// Stub: minified name of kotlin.reflect.KProperty; c() = getter.
package v9

import kotlin.reflect.KProperty

typealias x_2 = KProperty<*>

/** getter */
fun KProperty<*>.c(): KProperty.Getter<*> = getter

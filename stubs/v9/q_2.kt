// Stub: minified name of kotlin.reflect.KProperty.Getter; i() = property.
package v9

import kotlin.reflect.KProperty

typealias q_2 = KProperty.Getter<*>

/** property */
fun KProperty.Getter<*>.i(): KProperty<*> = property

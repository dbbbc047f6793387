// Stub: minified name of kotlin.reflect.KMutableProperty.Setter; i() = property.
package v9

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

typealias h_2 = KMutableProperty.Setter<*>

/** property */
fun KMutableProperty.Setter<*>.i(): KProperty<*> = property

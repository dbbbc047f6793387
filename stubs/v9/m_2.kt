// Stub: minified name of kotlin.reflect.KMutableProperty; d() = setter.
package v9

import kotlin.reflect.KMutableProperty

typealias m_2 = KMutableProperty<*>

/** setter */
fun KMutableProperty<*>.d(): KMutableProperty.Setter<*> = setter

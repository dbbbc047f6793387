// Stub: minified name of kotlin-reflect's PropertyDescriptor; i() = source, k() = modality.
package E9

import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

typealias N = PropertyDescriptor

/** source */
fun PropertyDescriptor.i(): SourceElement = source

/** modality */
fun PropertyDescriptor.k(): Modality = modality

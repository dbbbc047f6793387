// Stub: kotlin-reflect's ClassDescriptor.toJavaClass() (internal there): the Java class of a class
// descriptor, or null.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection.types

import kotlin.reflect.jvm.internal.toJavaClass as descriptorToJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
fun toJavaClass(classifier: ClassDescriptor): Class<*>? = classifier.descriptorToJavaClass()

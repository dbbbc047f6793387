// Stub: minified name of kotlin-reflect's ClassDescriptor; i() = source, l() = defaultType,
// E() = typeConstructor, g() = kind.
package E9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias e_2 = ClassDescriptor

/** source */
fun ClassDescriptor.i(): SourceElement = source

/** defaultType */
fun ClassDescriptor.l(): SimpleType = defaultType

/** typeConstructor */
fun ClassDescriptor.E(): TypeConstructor = typeConstructor

/** kind */
fun ClassDescriptor.g(): ClassKind = kind

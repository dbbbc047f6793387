// Stub: minified name of kotlin-reflect's UnwrappedType; Q(attributes) = replaceAttributes.
package ua

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

typealias Y_2 = UnwrappedType

/** replaceAttributes */
fun UnwrappedType.Q(newAttributes: TypeAttributes): UnwrappedType = replaceAttributes(newAttributes)

// Stub: minified name of kotlin-reflect's FlexibleType; A = lowerBound, B = upperBound.
package ua

import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias q_2 = FlexibleType

/** lowerBound */
val FlexibleType.A: SimpleType get() = lowerBound

/** upperBound */
val FlexibleType.B: SimpleType get() = upperBound

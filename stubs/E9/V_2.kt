// Stub: minified name of kotlin-reflect's TypeParameterDescriptor; l() = defaultType, i0() = variance.
package E9

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias V_2 = TypeParameterDescriptor

/** defaultType */
fun TypeParameterDescriptor.l(): SimpleType = defaultType

/** variance */
fun TypeParameterDescriptor.i0(): Variance = variance

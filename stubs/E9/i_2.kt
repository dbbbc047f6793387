// Stub: minified name of kotlin-reflect's ClassifierDescriptorWithTypeParameters;
// u() = declaredTypeParameters.
package E9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

typealias i_2 = ClassifierDescriptorWithTypeParameters

/** declaredTypeParameters */
fun ClassifierDescriptorWithTypeParameters.u(): List<TypeParameterDescriptor> = declaredTypeParameters

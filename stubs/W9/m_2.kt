// Stub: minified name of kotlin-reflect's JvmType.Primitive; i = jvmPrimitiveType (an extension:
// import W9.i). Also G = JvmPrimitiveType.wrapperFqName, on the primitive type it returns (an
// extension: import W9.G).
package W9

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

typealias m_2 = JvmType.Primitive

/** jvmPrimitiveType */
val JvmType.Primitive.i: JvmPrimitiveType? get() = jvmPrimitiveType

/** JvmPrimitiveType.wrapperFqName */
val JvmPrimitiveType.G: FqName get() = wrapperFqName

// Stub: minified name of kotlin-reflect's TypeConstructor; c() = declarationDescriptor, o() = builtIns.
package ua

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias J_2 = TypeConstructor

/** declarationDescriptor */
fun TypeConstructor.c(): ClassifierDescriptor? = declarationDescriptor

/** builtIns */
fun TypeConstructor.o(): KotlinBuiltIns = builtIns

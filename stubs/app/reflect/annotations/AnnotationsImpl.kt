// Stub: kotlin-reflect's AnnotationsImpl(list), Annotations.EMPTY and BuiltInAnnotationDescriptor, under the names the merged
// kotlin-reflect copy (FormationUi.createFunctionType) uses.
package app.reflect.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/** AnnotationsImpl(annotations); the leading Int is unused. */
fun AnnotationsImpl(unused: Int, annotations: List<AnnotationDescriptor>): Annotations =
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl(annotations)

/** Annotations.EMPTY (an empty annotation list; the companion is not reachable from Kotlin here) */
object EmptyAnnotations {
    @JvmField
    val INSTANCE: Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl(emptyList())
}

/** BuiltInAnnotationDescriptor(builtIns, fqName, allValueArguments), forcePropagationDeprecationToOverrides = false */
fun BuiltInAnnotationDescriptor(
    builtIns: kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns,
    fqName: kotlin.reflect.jvm.internal.impl.name.FqName,
    allValueArguments: Map<kotlin.reflect.jvm.internal.impl.name.Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>,
): AnnotationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor(builtIns, fqName, allValueArguments, false)

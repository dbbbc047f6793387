// Stub: the Kotlin (extension) forms of kotlin-reflect's internal top-level functions, which the
// merged kotlin-reflect code calls. The kotlin-reflect jar carries no Kotlin metadata, so Kotlin
// sees these only as static methods of their file classes; each member hands on to that method.
package reflectext

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** typeUtil.builtIns */
val KotlinType.builtIns: KotlinBuiltIns get() = TypeUtilsKt.getBuiltIns(this)

/** descriptorUtil.builtIns */
val DeclarationDescriptor.builtIns: KotlinBuiltIns get() = DescriptorUtilsKt.getBuiltIns(this)

/** flexibleTypes.isFlexible */
fun KotlinType.isFlexible(): Boolean = FlexibleTypesKt.isFlexible(this)

/** flexibleTypes.lowerIfFlexible */
fun KotlinType.lowerIfFlexible(): SimpleType = FlexibleTypesKt.lowerIfFlexible(this)

/** flexibleTypes.upperIfFlexible */
fun KotlinType.upperIfFlexible(): SimpleType = FlexibleTypesKt.upperIfFlexible(this)

/** TypeWithEnhancement.inheritEnhancement(origin) */
fun UnwrappedType.inheritEnhancement(origin: KotlinType): UnwrappedType =
    TypeWithEnhancementKt.inheritEnhancement(this, origin)

/** TypeSubstitution.replace(newArguments), keeping the annotations (default arguments) */
fun KotlinType.replace(newArguments: List<TypeProjection>): KotlinType =
    TypeSubstitutionKt.replace(this, newArguments, annotations, newArguments)

/** ReflectClassUtil.desc: the JVM descriptor of a class */
val Class<*>.desc: String get() = ReflectClassUtilKt.getDesc(this)

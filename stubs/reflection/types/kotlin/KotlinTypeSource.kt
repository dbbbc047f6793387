// Stub: kotlin-reflect's KotlinType as KClassImpl's supertype lambda (FactoryLambda's last kind)
// reads it: type() is its type constructor, classifier() that constructor's declaration.
package reflection.types.kotlin

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class KotlinTypeSource(val kotlinType: KotlinType) {
    fun type(): Constructor = Constructor(kotlinType.constructor)

    class Constructor(val typeConstructor: TypeConstructor) {
        fun classifier(): ClassifierDescriptor? = typeConstructor.declarationDescriptor
    }
}

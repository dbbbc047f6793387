// Stub: minified name of kotlin-reflect's TypeCheckerState. The code builds it with five arguments
// (the bundled version's constructor); the kotlin-reflect on the class path takes a third flag,
// allowedTypeVariable, which the five-argument form always set: true.
package ua

import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

typealias I_2 = TypeCheckerState

fun I_2(
    isErrorTypeEqualsToAnything: Boolean,
    isStubTypeEqualsToAnything: Boolean,
    typeSystemContext: TypeSystemContext,
    kotlinTypePreparator: AbstractTypePreparator,
    kotlinTypeRefiner: AbstractTypeRefiner,
): TypeCheckerState = TypeCheckerState(
    isErrorTypeEqualsToAnything, isStubTypeEqualsToAnything, true, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner,
)

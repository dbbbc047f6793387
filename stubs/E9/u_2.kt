// Stub: minified name of kotlin-reflect's FunctionDescriptor; g() = kind in the app's R8-unboxed
// form (CallableMemberDescriptor.Kind ordinal + 1: 1 DECLARATION, 2 FAKE_OVERRIDE, 3 DELEGATION,
// 4 SYNTHESIZED), q_4() = containingDeclaration.
package E9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias u_2 = FunctionDescriptor

/** kind, unboxed (ordinal + 1) */
fun FunctionDescriptor.g(): Int = kind.ordinal + 1

/** containingDeclaration */
fun FunctionDescriptor.q_4(): DeclarationDescriptor = containingDeclaration

/** The CallableMemberDescriptor.Kind of its unboxed form (ordinal + 1), as the code passes kinds. */
internal fun kindOf(unboxed: Int): CallableMemberDescriptor.Kind = CallableMemberDescriptor.Kind.values()[unboxed - 1]

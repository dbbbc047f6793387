/*
 * Opens a formation's more-options state by writing a Shown value into the manager's flow, and
 * resolves the Java reflection type for one type argument of kType. TypeArgumentSupplier does its
 * work only when invoked, reading the Lazy argument list only for parameterized types.
 */
package app.formation

import Ma.A_2
import app.obnerel.common.CrashLog
import choreography.properties.ImmutableFormation
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.coroutines.flow.update
import y9.p0_2

// Opens the more-options state for the formation at the given index.
internal fun formationMoreOptions(manager: FormationManager, index: Int, formation: ImmutableFormation): () -> Unit = {
    manager.formationsFlow.update { current -> current.copy(moreOptions = Shown(index, formation)) }
    CrashLog.getCrashlytics().log("FormationManagerItem: Formation More Options")
}

// Resolves the Java type of the type argument at the given index.
internal class TypeArgumentSupplier(
    private val kType: p0_2,
    private val index: Int,
    private val parameterizedTypeArguments: Lazy<List<Type>>,
) : Function0<Type> {
    override fun invoke(): Type {
        val type = kType.A?.invoke() as Type?
        val componentType: Type
        // A plain class ignores index: String[] yields String, and a non-array class yields
        // Object.
        if (type is Class<*>) {
            componentType = if (type.isArray) type.componentType else Any::class.java
        } else if (type is GenericArrayType) {
            if (index != 0) {
                throw A_2("Array type has been queried for a non-0th argument: $kType")
            }
            componentType = type.genericComponentType
        } else {
            // A null type also ends here, since it matches none of the cases above.
            if (type !is ParameterizedType) {
                throw A_2("Non-generic type has been queried for arguments: $kType")
            }
            val argument = parameterizedTypeArguments.value[index]
            componentType = if (argument is WildcardType) {
                // Lower bound wins: ? super Integer gives Integer, ? extends Number gives Number,
                // and a bare ? gives Object, its default upper bound.
                argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
            } else {
                argument
            }
        }
        return componentType
    }
}

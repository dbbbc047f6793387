/*
 * Holds one of five no-argument actions chosen by kind: two click handlers that change stage
 * selection and sheet state, and three builders that return a resolution context, a parsed message
 * or a generic Java supertype. The values captured in first, second and third are cast to the
 * types of the chosen kind only when invoke runs, and the click kinds return Unit.
 */
package app.ui.crew

import choreography.properties.ImmutableDancer
import app.stage.CrewViewModel
import app.crew.immutable.ImmutableCrew
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState
import app.choreography.ui2.StageTouchMode
import app.choreo.ui.StageViewModel
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import reflection.deserialization.DeserializedContainer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import reflection.descriptors.ScopeOwner
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol
import reflection.protobuf.MessageParser
import reflection.resolve.ResolutionComponents
import reflection.resolve.ResolutionContext
import reflection.resolve.params.TypeParameterSource
import reflection.types.JavaTypeSource
import reflection.types.ReflectedType
import reflection.types.kotlin.KotlinTypeSource
import reflection.types.toJavaClass

/**
 * Argument-less callbacks and lazy factories; [kind] selects which one.
 */
class FactoryLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores parameterSource, owner and components as first, second and third with kind 1; kind 1
     * then passes them back to ResolutionContext in the order components, parameterSource, owner.
     */
    constructor(components: ResolutionComponents, parameterSource: TypeParameterSource, owner: ScopeOwner) :
        this(parameterSource, owner, components, 1)

    override fun invoke(): Any? =
        when (kind) {
            // On a crew card click, only the tapped crew becomes selected; the stage then switches
            // to ADD touch mode and any open modal is closed.
            0 -> {
                (first as CrewViewModel).selectCrews(listOf(second as ImmutableCrew))
                val action = StageTouchMode.ADD
                val uiState = third as StageConfigViewModel
                uiState.setStageTouchMode(action)
                uiState.setStageModalState(StageModalState.NONE)
                Unit
            }

            1 -> {
                val owner = second as ScopeOwner
                val components = third as ResolutionComponents
                val parameterSource = first as TypeParameterSource
                ResolutionContext(components, parameterSource, owner)
            }

            2 -> {
                val selection = first as StageViewModel
                // clearSelections runs first, so selectByIds starts from an empty selection before
                // the item sheet opens.
                selection.clearSelections()
                selection.selectByIds(linkedSetOf((second as ImmutableDancer).id))
                val sheet = StageModalState.ITEM_CONFIG
                (third as StageConfigViewModel).setStageModalState(sheet)
                Unit
            }

            3 -> {
                // A protocol other than SerializerExtensionProtocol fails here with ClassCastException.
                val extensionRegistry =
                    ((third as DeserializedContainer).components.protocol as SerializerExtensionProtocol).extensionRegistry
                (first as MessageParser).parseFrom(second as ByteArrayInputStream, extensionRegistry)
            }

            else -> {
                val ownerType = second as ReflectedType
                val javaTypeSource = third as JavaTypeSource
                // Finds the Java generic type of the supertype of javaTypeSource.jClass that
                // first's Kotlin type names.
                val classifier = (first as KotlinTypeSource).type().classifier()
                // Only class classifiers can map to a Java class; anything else is a
                // KotlinReflectionInternalError.
                if (classifier !is ClassDescriptor) {
                    throw KotlinReflectionInternalError("Supertype not a class: $classifier")
                }
                val superClass = toJavaClass(classifier)
                    ?: throw KotlinReflectionInternalError("Unsupported superclass of $ownerType: $classifier")
                val jClass = javaTypeSource.jClass
                val genericSuperclass: Type
                // A direct superclass match uses the generic superclass; for class C :
                // Base<String>(), that is Base<String>.
                if (jClass.superclass == superClass) {
                    genericSuperclass = jClass.genericSuperclass!!
                } else {
                    // The interface lookup relies on interfaces and genericInterfaces listing the
                    // same interfaces in the same order. For class C : A<Int>, B<String> with
                    // superClass B, index is 1 and the result is B<String>. An interface not
                    // declared directly on jClass gives index -1 and the error below.
                    val interfaces = jClass.interfaces
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw KotlinReflectionInternalError("No superclass of $ownerType in Java reflection for $classifier")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]!!
                }
                genericSuperclass
            }
        }
}

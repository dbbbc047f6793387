package app.choreography

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import U.call

/**
 * Click lambdas merged into one class; kind chooses the body. Kind 1 is the factory of a composed
 * modifier (modifier, composer, changed): a click without ripple that runs onClick while enabled.
 * As a plain action, invoking it runs onClick when enabled.
 */
class ClickAction(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val kind: Int,
) : Function0<Any?>, Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {

    /** Kotlin's casts to a function type check this arity: kind 1 is the three-argument factory. */
    override val arity: Int get() = if (kind == 1) 3 else 0

    override fun invoke(): Any? {
        if (enabled) {
            onClick()
        }
        return Unit
    }

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val base = modifier as Modifier
        var result: Modifier = base
        (composer as Composer).call {
            result = base.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
        }
        return result
    }
}

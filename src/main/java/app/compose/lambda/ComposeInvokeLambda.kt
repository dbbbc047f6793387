/*
 * Packs one of two composable calls into a single two-argument function. Kind 0 replays a
 * ComposableLambda with six captured arguments. Kind 1 calls Transition.AnimatedVisibility with
 * its visibility predicate, modifier, enter and exit transitions, and content. Each constructor
 * fixes kind and fills the shared slots, and invoke branches on kind, casting the slots back to
 * the types that constructor stored.
 */
package app.compose.lambda

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import s.h_2

class ComposeInvokeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Only the constructors set it, to 0 or 1; any other value would fall to the
     * AnimatedVisibility branch.
     */
    @JvmField val kind: Int
    @JvmField val fn: Any?
    @JvmField val a2: Any?
    @JvmField val a3: Any?
    @JvmField val a4: Any?
    @JvmField val a5: Any?
    @JvmField val a6: Any?
    @JvmField val a7: Any?
    @JvmField val thisBits: Int

    constructor(
        fn: ComposableLambda,
        a2: Any?,
        a3: Any?,
        a4: Any?,
        a5: Any?,
        a6: Any?,
        a7: Any?,
        thisBits: Int
    ) : super(2) {
        kind = 0
        this.fn = fn
        this.a2 = a2
        this.a3 = a3
        this.a4 = a4
        this.a5 = a5
        this.a6 = a6
        this.a7 = a7
        this.thisBits = thisBits
    }

    constructor(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: ComposableLambda,
        thisBits: Int
    ) : super(2) {
        kind = 1
        // For kind 1, fn holds the Transition, so invoke must cast it according to kind.
        fn = transition
        a2 = visible
        a3 = modifier
        a4 = enter
        a5 = exit
        a6 = h_2.v
        a7 = content
        this.thisBits = thisBits
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                p2 as Number
                val code = updateChangedFlags(thisBits) or 1
                (fn as ComposableLambda).invoke(a2, a3, a4, a5, a6, a7, composer, code)
            }
            else -> {
                val composer = p1 as Composer
                p2 as Number
                // Here bit 0 is set before updateChangedFlags, unlike kind 0, so the result is
                // whatever that function makes of thisBits with bit 0 set.
                val code = updateChangedFlags(thisBits or 1)
                (fn as Transition<Any?>).AnimatedVisibility(
                    a2 as Function1<Any?, Boolean>,
                    a3 as Modifier,
                    a4 as EnterTransition,
                    a5 as ExitTransition,
                    a7 as ComposableLambda,
                    composer,
                    code
                )
            }
        }
        return Unit
    }
}

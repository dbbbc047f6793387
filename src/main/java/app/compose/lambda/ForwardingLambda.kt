/*
 * Forwards a composable call chosen by kind, with up to five captured arguments. Kind 0 replays a
 * ComposableLambda, 1 calls PanelHost, 2 AppNavHost, 3 ScreenContent, and every other value
 * BottomSheetHost. invoke casts p1 to Composer, checks that p2 is a Number and discards it,
 * computes the flags and returns Unit. ref and a2 to a5 are cast to whatever the chosen target
 * expects, so a mismatch throws ClassCastException.
 */
package app.compose.lambda

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.stage.StageEvent
import app.ui.callback.ValueCallback
import app.ui.choreography.ChoreographyScreens
import app.ui.panel.PanelHost
import app.ui.screens.ScreenContent
import app.ui.support.BottomSheetHost
import app.ui.support.Layout
import app.ui.support.SheetOptions
import kotlin.jvm.internal.Lambda
import t.C_2

class ForwardingLambda(
    @JvmField val ref: Any?,
    @JvmField val a2: Any?,
    @JvmField val a3: Any?,
    @JvmField val a4: Any?,
    @JvmField val a5: Any?,
    @JvmField val thisBits: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                p2 as Number
                // The flags are updated first and bit 0 is set afterwards; kinds 1, 3 and the
                // default branch instead set bit 0 before updating.
                val code = updateChangedFlags(thisBits) or 1
                (ref as ComposableLambda).invoke(a2, a3, a4, a5, composer, code)
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Number
                val code = updateChangedFlags(thisBits or 1)
                PanelHost.invoke(ref as Function3<*, *, *, *>, a2 as Modifier, a3 as Function1<*, *>, a4 as Function1<*, *>, a5 as Function1<*, *>, composer, code)
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Number
                // This branch skips updateChangedFlags and passes thisBits with bit 0 set; for
                // example, 4 becomes 5.
                val code = thisBits or 1
                ChoreographyScreens.AppNavHost(
                    ref as StageEvent,
                    a2 as String,
                    a3 as Modifier,
                    a4 as String,
                    a5 as Function1<*, *>,
                    composer,
                    code
                )
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Number
                val code = updateChangedFlags(thisBits or 1)
                ScreenContent(ref as Transition<*>, a2 as Modifier, a3 as C_2, a4 as Function1<*, *>, a5 as ComposableLambda, composer, code)
            }
            else -> {
                // Reached for kind 4 and for any value outside 0 to 3.
                val composer = p1 as Composer
                p2 as Number
                val code = updateChangedFlags(thisBits or 1)
                BottomSheetHost(ref as Layout, a2 as Function0<Unit>, a3 as Modifier, a4 as SheetOptions, a5 as ValueCallback, composer, code)
            }
        }
        return Unit
    }
}

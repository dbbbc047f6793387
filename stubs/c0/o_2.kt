// Stub: minified name of androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda
// held by the code, e.g. in ComposeSingletons). Hands on to the runtime's composableLambdaInstance,
// with the composer argument wrapped for the first-commit body. It is typed as the composable
// function types it stands for (content lambdas with 0 to 4 parameters).
package c0

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import U.call

// A Lambda of the block's arity, so that Kotlin's cast to a function type of that arity accepts it.
class o_2(val real: ComposableLambda, arity: Int = 2) :
    kotlin.jvm.internal.Lambda<Unit>(arity),
    Function2<Composer, Int, Unit>,
    Function3<Any?, Composer, Int, Unit>,
    Function4<Any?, Any?, Composer, Int, Unit>,
    Function5<Any?, Any?, Any?, Composer, Int, Unit>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit> {

    constructor(key: Int, block: Any, tracked: Boolean) :
        this(composableLambdaInstance(key, tracked, ComposerArgWrapper(block)), kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block))

    // app.player.ComposableSingletons: the AnimatedVisibility content is the slot's banner.
    constructor(key: Int, slot: app.player.IapBannerSlot, tracked: Boolean) :
        this(composableLambdaInstance(key, tracked, { scope: AnimatedVisibilityScope, c: Composer, _: Int -> c.call { slot.content(scope) } }), 3)

    override fun invoke(c: Composer, changed: Int) { real.invoke(c, changed) }

    override fun invoke(p1: Any?, c: Composer, changed: Int) { real.invoke(p1, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) { real.invoke(p1, p2, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int) { real.invoke(p1, p2, p3, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, p4, c, changed)
    }

    // The wider calls that ComposeCall8/9/10Lambda replay (seven to nine arguments).
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, p4, p5, p6, p7, c, changed)
    }

    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed)
    }

    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed)
    }
}

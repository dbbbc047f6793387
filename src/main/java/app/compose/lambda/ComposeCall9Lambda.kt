/*
 * Binds a ComposableLambda to eight captured arguments, a2 through a9. It replays the call when
 * invoked with a Composer and an ignored Number, adding the composer and the recomputed flags as
 * the last two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeCall9Lambda(
    @JvmField val fn: ComposableLambda,
    @JvmField val a2: Any?,
    @JvmField val a3: Any?,
    @JvmField val a4: Any?,
    @JvmField val a5: Any?,
    @JvmField val a6: Any?,
    @JvmField val a7: Any?,
    @JvmField val a8: Any?,
    @JvmField val a9: Any?,
    @JvmField val thisBits: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val unused = p2 as Number
        val bits = updateChangedFlags(thisBits) or 1
        fn.invoke(a2, a3, a4, a5, a6, a7, a8, a9, composer, bits)
        // Unit is returned whatever fn returns.
        return Unit
    }
}

/*
 * Re-runs ContentLayout when Compose restarts it, passing the captured modifier and content
 * unchanged; kinds other than 1 throw IllegalArgumentException.
 */
package D0

import androidx.compose.runtime.Composer
import choreography.ui.AbstractValueDecoder

/** Restart lambda; kind 1 = ContentLayout with the captured modifier and content. */
class ContentLayoutRestartLambda(
    private val modifier: g0.r_2,
    private val content: c0.o_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The flags passed are changed with its lowest bit set, through U.d_2.d0.
            1 -> AbstractValueDecoder.ContentLayout(modifier, content, U.s_2.wrap(composer), U.d_2.d0(changed or 1))
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

package r7

import U.s_2
import app.common.support.paywallContent
import app.iap.IapViewModel
import app.iap.PaywallContent

/**
 * Restart block of app.common.support.paywallContent (kind 1, the one the code builds): replays the
 * captured arguments with the captured changed flags forced. Written for its caller.
 */
class PaywallContentRestartLambda(
    private val viewModel: IapViewModel?,
    private val closeOnFreeTrial: Boolean,
    private val colorPalette: PaywallContent,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        when (kind) {
            1 -> paywallContent(viewModel, closeOnFreeTrial, colorPalette, composer as s_2, U.d_2.d0(changed or 1))
            else -> throw IllegalStateException("r7.PaywallContentRestartLambda kind $kind is not part of this program")
        }
    }
}

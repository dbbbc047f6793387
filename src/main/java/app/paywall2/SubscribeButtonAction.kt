/*
 * Handles a tap on the subscribe button. During a soft launch it only shows a notice. Otherwise it
 * needs a subscription option and an Activity, logs a "Purchase" attempt and sets the loading
 * state. It then starts the RevenueCat purchase, handing errors to PurchaseCallback and success to
 * PurchaseResultCallback, which clears the loading state.
 */
package app.paywall2

import app.viewmodel.ScreenViewModel
import app.util.findActivity
import app.iap.IapViewModel
import app.gesture.PurchaseCallback
import app.messages.MessageSink
import app.ui.onboarding.MessageType
import app.ui.onboarding.SnackbarData
import android.content.Context
import android.util.Log
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavController
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.purchaseWith
import org.json.JSONObject

class SubscribeButtonAction(
    private val isSoftLaunch: Boolean,
    private val sink: MessageSink,
    private val hap: HapticFeedback,
    private val purchaseConfig: SubscriptionOption?,
    private val ctx: Context,
    private val tracker: ScreenViewModel,
    private val vm: IapViewModel,
    private val dlg: NavController?
) : Function0<Unit> {

    override fun invoke() {
        Log.d(tag, "Subscribe button tapped")

        // The soft-launch check comes first, so in that mode there is no haptic, no tracking and
        // no purchase call.
        if (isSoftLaunch) {
            sink.show(
                SnackbarData(
                    message = "Subscriptions will be available once the soft launch has ended",
                    type = MessageType.GENERAL
                )
            )
            return
        }

        // This fires before the null checks below, so a tap still gives feedback even when it then
        // returns without doing anything.
        hap.performHapticFeedback(HapticFeedbackType.TextHandleMove)

        // A missing option or a context with no Activity ends the tap silently, with no loading
        // state, event or snackbar.
        val cfg = purchaseConfig ?: return
        val activity = ctx.findActivity() ?: return

        JSONObject().apply {
            put("Status", "Attempt")
            put("Product Id", cfg.id)
        }.also { tracker.dataSource.track("Purchase", it) }

        // Set before the purchase starts; PurchaseResultCallback clears it on success.
        vm.setLoading(true)

        // The builder takes the Activity found above, since the purchase flow is launched from it.
        val params = PurchaseParams.Builder(activity, cfg).build()
        Purchases.sharedInstance.purchaseWith(params, PurchaseCallback(vm, sink, ctx, cfg, tracker, 1)::invoke, PurchaseResultCallback(vm, dlg, sink, ctx, cfg, tracker))
    }

    /**
     * Initialised when the object is built, so it is set before invoke can run, even though it is
     * declared after it.
     */
    private val tag: String = "IapSubscribeButton"
}

/*
 * Handles a failed subscription purchase, with kind selecting the behaviour. Every kind other than
 * 0 treats its arguments as the purchase error and a cancelled flag, while the constructor fields
 * hold the view model, message sink, Android context, chosen option and screen view model. It logs
 * the error and clears the loading state. It then either shows a warning snackbar and tracks a
 * Purchase event with Status Error, or, when the user cancelled, tracks the same event with Status
 * User Cancelled; both events carry the option's id.
 */
package app.gesture

import com.alvatro.obnerel.R
import android.content.Context
import android.util.Log
import app.iap.IapViewModel
import app.messages.MessageSink
import app.ui.onboarding.MessageType
import app.ui.onboarding.SnackbarData
import app.viewmodel.ScreenViewModel
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.SubscriptionOption
import org.json.JSONObject

class PurchaseCallback(
    val stateOrViewModel: Any,
    val initialOrMessages: Any,
    val matrixOrContext: Any,
    val innerOrOption: Any,
    val dstOrScreen: Any,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(error: Any?, userCancelled: Any?): Any? {
        when (kind) {
            // Kind 0 steps the fit animation of app.gesture.TransformState, which the program does not build yet.
            0 -> throw IllegalStateException("PurchaseCallback kind 0 is not part of this program")
            else -> {
                // Each cast throws ClassCastException if the caller passed a value of another
                // type.
                val purchaseError = error as PurchasesError
                val cancelled = userCancelled as Boolean
                val context = matrixOrContext as Context
                val option = innerOrOption as SubscriptionOption
                Log.e("IapSubscribeButton", "Error: " + purchaseError)
                (stateOrViewModel as IapViewModel).setLoading(false)
                val screen = dstOrScreen as ScreenViewModel
                // A cancelled purchase shows no snackbar and only records the tracking event.
                if (!cancelled) {
                    val errorMsg = context.getString(R.string.purchase_failed)
                    (initialOrMessages as MessageSink).show(SnackbarData(errorMsg, type = MessageType.WARNING))
                    val propertiesObject: JSONObject = JSONObject()
                    propertiesObject.put("Status", "Error")
                    propertiesObject.put("Product Id", option.id)
                    screen.dataSource.track("Purchase", propertiesObject)
                    // Unit is returned because invoke is declared to return Any?.
                    return Unit
                }
                val propertiesObject2: JSONObject = JSONObject()
                propertiesObject2.put("Status", "User Cancelled")
                propertiesObject2.put("Product Id", option.id)
                screen.dataSource.track("Purchase", propertiesObject2)
                return Unit
            }
        }
    }
}

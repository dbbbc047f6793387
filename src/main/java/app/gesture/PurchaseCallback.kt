package app.gesture

import android.content.Context
import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import app.iap.IapViewModel
import app.messages.MessageSink
import app.ui.onboarding.MessageType
import app.ui.onboarding.SnackbarData
import app.viewmodel.ScreenViewModel
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.SubscriptionOption
import org.json.JSONObject

/**
 * One callback with two roles chosen by kind: 0 steps a fit animation, and any other value handles
 * a failed purchase. The fields and arguments are cast for that role, so a mismatched type throws
 * ClassCastException.
 */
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
            0 -> {
                // Progress 0 maps contentBounds onto itself and 1 maps it onto fitBounds. For
                // example, 0.5 with left edges 0 and 100 gives a left edge of 50.
                val progress = error as Float
                val transform = stateOrViewModel as TransformState
                val startMatrix = initialOrMessages as FloatArray
                val targetMatrix = matrixOrContext as FloatArray
                val contentBounds = innerOrOption as Rect
                val fitBounds = dstOrScreen as Rect
                val currentMatrix = copyMatrix(transform.matrix)
                // This overwrites the copy with startMatrix, so each frame composes from the start
                // rather than from the previous frame.
                System.arraycopy(startMatrix, 0, currentMatrix, 0, 16)
                // Interpolate both corners of the inner rect towards the destination rect.
                val startTopLeft = contentBounds.topLeft
                val startBottomRight = Offset(contentBounds.right, contentBounds.bottom)
                val topLeftDelta = fitBounds.topLeft - startTopLeft
                val bottomRightDelta = Offset(fitBounds.right, fitBounds.bottom) - startBottomRight
                val lerpedTopLeft = startTopLeft + topLeftDelta * progress
                val lerpedBottomRight = startBottomRight + bottomRightDelta * progress
                setRectToRect(
                    targetMatrix,
                    contentBounds,
                    Rect(lerpedTopLeft.x, lerpedTopLeft.y, lerpedBottomRight.x, lerpedBottomRight.y),
                )
                // The product lands in currentMatrix, which is then assigned back through the
                // state setter.
                Matrix(currentMatrix).timesAssign(Matrix(targetMatrix))
                transform.matrix = currentMatrix
                return Unit
            }
            else -> {
                val purchaseError = error as PurchasesError
                val cancelled = userCancelled as Boolean
                val context = matrixOrContext as Context
                val option = innerOrOption as SubscriptionOption
                Log.e("IapSubscribeButton", "Error: " + purchaseError)
                (stateOrViewModel as IapViewModel).setLoading(false)
                val screen = dstOrScreen as ScreenViewModel
                // A user cancellation shows no snackbar. Both paths track a "Purchase" event with
                // the product id and differ only in Status.
                if (!cancelled) {
                    val errorMsg = context.getString(2131886345)
                    (initialOrMessages as MessageSink).show(SnackbarData(errorMsg, type = MessageType.WARNING))
                    val propertiesObject: JSONObject = JSONObject()
                    propertiesObject.put("Status", "Error")
                    propertiesObject.put("Product Id", option.id)
                    screen.dataSource.track("Purchase", propertiesObject)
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

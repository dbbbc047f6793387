package app.ui.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.common.support.paywallContent
import app.iap.IapViewModel
import app.iap.ModalState
import app.messages.MessageSink
import app.paywall2.SubscribeButtonAction
import app.scene.ui2.HelpButton
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R

/**
 * The paywall's buttons: close ([onClose]) and "compare plans" (the Free/Pro comparison sheet) at
 * the top; at the bottom the plan's pricing with its subscribe button (paywallContent, which
 * buys the selected package through SubscribeButtonAction) and the restore button (HelpButton).
 * After a purchase [navController] shows the post-purchase screen.
 */
@Composable
fun PurchaseButtons(
    modifier: Modifier,
    viewModel: IapViewModel = hiltViewModel(),
    navController: NavController? = null,
    onClose: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
            TextButton(onClick = { viewModel.setPurchaseState(ModalState.Comparison) }) {
                Text(text = stringResource(R.string.iap_compare_plans))
            }
        }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            val selected by viewModel.selectedPackage.collectAsState()
            val uiState by viewModel.uiState.collectAsState()
            // Until the open beta (soft launch) has finished, subscribing only tells so.
            val subscribe = SubscribeButtonAction(
                !uiState.didFinishOpenBeta,
                hiltViewModel<MessageSink>(),
                LocalHapticFeedback.current,
                selected?.product?.subscriptionOptions?.defaultOffer,
                LocalContext.current,
                hiltViewModel<ScreenViewModel>(),
                viewModel,
                navController,
            )
            paywallContent(viewModel, uiState.isLoading, subscribe, U.s_2.wrap(currentComposer), 0)
            HelpButton(null, viewModel, U.s_2.wrap(currentComposer), 0)
        }
    }
}

/** Whether the paywall's dialog is shown. */
enum class PurchaseDialogState {
    Visible,
    Hidden,
}

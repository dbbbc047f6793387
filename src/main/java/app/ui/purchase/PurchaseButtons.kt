package app.ui.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.iap.IapViewModel
import app.iap.ModalState
import com.alvatro.obnerel.R

/**
 * The paywall's top buttons: close ([onClose]) and "compare plans", which opens the Free/Pro
 * comparison sheet.
 */
@Composable
fun PurchaseButtons(modifier: Modifier, viewModel: IapViewModel = hiltViewModel(), onClose: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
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
}

/** Whether the paywall's dialog is shown. */
enum class PurchaseDialogState {
    Visible,
    Hidden,
}

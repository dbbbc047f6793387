package app.paywall

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alvatro.obnerel.R

/** Label of the paywall dialog's primary button. */
@Composable
fun PrimaryButtonLabel() {
    Text(text = stringResource(R.string.paywall_dialog_primary))
}

/** Label of the paywall dialog's secondary (text) button. */
@Composable
fun SecondaryButtonLabel() {
    Text(text = stringResource(R.string.paywall_dialog_secondary))
}

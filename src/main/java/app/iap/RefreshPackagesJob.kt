/*
 * Optionally shows a warning snackbar about failed package loading, then logs and starts fresh
 * offering and customer-info loads in the view model's scope.
 */
package app.iap

import android.content.Context
import android.util.Log
import app.ui.onboarding.MessageType
import app.ui.onboarding.SnackbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.messages.MessageSink
import com.alvatro.obnerel.R
import androidx.lifecycle.viewModelScope

private suspend fun CoroutineScope.RefreshPackagesJob(
    showErrorBanner: Boolean,
    messageSink: MessageSink,
    context: Context,
    viewModel: IapViewModel
) {
    // The warning snackbar appears only when showErrorBanner is true.
    if (showErrorBanner) {
        messageSink.show(SnackbarData(context.getString(R.string.IapFailedToLoadPackagesError), type = MessageType.WARNING))
    }
    Log.i("IapViewModel", "REFRESH")
    Log.i("IapViewModel", "load packages")
    // Loads go to viewModelScope, not the receiver scope, so this returns at once and they keep
    // running if the caller is cancelled.
    viewModel.viewModelScope.launch {
        OfferingsLoader(viewModel).load()
    }
    viewModel.viewModelScope.launch {
        CustomerInfoLoader(viewModel).load()
    }
}

package app.update

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import com.alvatro.obnerel.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The update manager screens use; null means one is made from the context. */
val LocalAppUpdateManager = staticCompositionLocalOf<AppUpdateManager?> { null }

/** The latest in-app update result of [appUpdateManager], collected in [scope]. */
class InAppUpdateState(scope: CoroutineScope, appUpdateManager: AppUpdateManager) {
    private val mutableResult = mutableStateOf<AppUpdateResult>(AppUpdateResult.NotAvailable)
    val result: State<AppUpdateResult> = mutableResult

    init {
        scope.launch {
            appUpdateManager.requestUpdateFlow().collect { mutableResult.value = it }
        }
    }
}

/** What the update prompt knows: the version code it last asked the user to update to. */
data class UpdateUiState(val lastRequestedVersion: Int? = null)

/** Asks for an available update once per version code. */
class UpdateViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow(UpdateUiState())
    val uiState: StateFlow<UpdateUiState> = mutableUiState.asStateFlow()

    /**
     * An update to [availableVersion] is available: unless it was already asked for
     * ([lastRequested]), it is remembered as asked for.
     */
    fun onUpdateAvailable(
        context: Context,
        lastRequested: Int?,
        availableVersion: Int,
        result: AppUpdateResult.Available,
    ) {
        if (lastRequested != availableVersion) {
            mutableUiState.update { it.copy(lastRequestedVersion = availableVersion) }
        }
    }
}

/** Shows that an update was downloaded; its action installs it. */
suspend fun showUpdateDownloaded(
    snackbarHostState: SnackbarHostState,
    context: Context,
    result: AppUpdateResult.Downloaded,
) {
    val answer = snackbarHostState.showSnackbar(
        message = context.getString(R.string.update_downloaded),
        actionLabel = context.getString(R.string.update_restart),
        duration = SnackbarDuration.Indefinite,
    )
    if (answer == SnackbarResult.ActionPerformed) {
        result.completeUpdate()
    }
}

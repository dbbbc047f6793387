package app.ui.onboarding

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Emits [intent] to [OnboardingViewModel.events] after a one-second delay.
 */
fun OnboardingViewModel.sendIntentDelayedLaunch(intent: Intent) {
    // If the ViewModel is cleared within the second, nothing is emitted.
    viewModelScope.launch {
        delay(1000L)
        events.emit(intent)
    }
}

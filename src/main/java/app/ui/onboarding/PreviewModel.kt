package app.ui.onboarding

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The stored dark-mode flag; the stage activity's launch extra is synced into it. */
val FORCE_SYNC_KEY = booleanPreferencesKey("isDarkModeEnabled")

/** The settings the screens read from [OnboardingViewModel.stateFlow]. */
data class PreviewModel(val isDarkMode: Boolean)

fun Preferences.toPreviewModel() = PreviewModel(this[FORCE_SYNC_KEY] ?: true)

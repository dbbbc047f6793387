/*
 * Switches the stored popup preference to POPUP through the DataStore settings.
 */
package app.review

import androidx.datastore.preferences.core.edit

class SettingsObserver(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        viewModel.settings.edit(SetPopupSwitch(PreferenceType.POPUP))
    }
}

/*
 * Switches the stored popup preference to NO_POPUP through the DataStore settings.
 */
package app.review

import androidx.datastore.preferences.core.edit

class PreferenceObserver(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        viewModel.settings.edit(SetPopupSwitch(PreferenceType.NO_POPUP))
    }
}

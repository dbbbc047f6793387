/*
 * Applies MarkPopupShown for the popup type as one preferences edit.
 */
package app.choreography

import androidx.datastore.preferences.core.edit

internal suspend fun showPopupJob(viewModel: SubscriptionViewModel, popupType: PopupType) {
    viewModel.preferences.edit(MarkPopupShown(viewModel, popupType, null))
}

/*
 * Writes a single datastore edit with SetTrueFlagNLambda and suspends until that edit completes;
 * nothing is observed.
 */
package app.iap

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.review.SetTrueFlagNLambda

class DataStoreObserver(private val viewModel: IapViewModel) {

    suspend fun observe() {
        @Suppress("UNCHECKED_CAST")
        viewModel.dataStore.edit(SetTrueFlagNLambda(null) as suspend (MutablePreferences) -> Unit)
    }
}

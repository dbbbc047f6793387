package app.iap

import androidx.datastore.preferences.core.edit

class DataStoreObserver(private val viewModel: IapViewModel) {

    suspend fun observe() {
        // A single edit transaction that returns once written; nothing keeps observing the data
        // store.
        viewModel.dataStore.edit(DataStoreObserverBlock(2, null))
    }
}

/*
 * Passes each customer-info value to one CustomerInfoUpdater; collectLatest cancels an unfinished
 * update once newer info arrives.
 */
package app.iap

import kotlinx.coroutines.flow.collectLatest

class CustomerInfoCollector(private val viewModel: IapViewModel) {

    suspend fun collect() {
        viewModel.customerInfoMutable.collectLatest(CustomerInfoUpdater(viewModel)::update)
    }
}

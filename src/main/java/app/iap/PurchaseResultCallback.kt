/*
 * Handles one of two purchase outcomes, fixed by which constructor built it. Argument order
 * (callback, viewModel) gives kind 0, which treats the value as a PurchasesError, forwards it and
 * clears loading. Order (viewModel, callback) gives kind 1, which treats it as CustomerInfo,
 * starts fresh offering and customer-info loads, clears loading, forwards the info and, when any
 * entitlement is active, starts a data store observer.
 */
package app.iap

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.launch

class PurchaseResultCallback : Function1<Any, Unit> {
    private val kind: Int
    private val viewModel: IapViewModel
    private val callback: Function1<Any, Unit>

    constructor(callback: Function1<Any, Unit>, viewModel: IapViewModel) {
        this.kind = 0
        this.viewModel = viewModel
        this.callback = callback
    }

    constructor(viewModel: IapViewModel, callback: Function1<Any, Unit>) {
        this.kind = 1
        this.viewModel = viewModel
        this.callback = callback
    }

    override fun invoke(p1: Any) {
        if (kind != 1) {
            // Any other argument type throws ClassCastException here, and the same holds for the
            // CustomerInfo cast.
            val error = p1 as PurchasesError
            callback.invoke(error)
            viewModel.setLoading(false)
            return
        }
        val customerInfo = p1 as CustomerInfo
        Log.i("IapViewModel", "REFRESH")
        Log.i("IapViewModel", "load packages")
        // Each load runs in its own viewModelScope coroutine, so loading is cleared and the
        // callback runs before they finish.
        viewModel.viewModelScope.launch {
            OfferingsLoader(viewModel).load()
        }
        viewModel.viewModelScope.launch {
            CustomerInfoLoader(viewModel).load()
        }
        viewModel.setLoading(false)
        callback.invoke(customerInfo)
        if (!customerInfo.entitlements.active.isEmpty()) {
            viewModel.viewModelScope.launch {
                DataStoreObserver(viewModel).observe()
            }
        }
    }
}

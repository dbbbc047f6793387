/*
 * Passes customer info from the shared Purchases instance on to registered view models, and wraps
 * two suspending queries. Construction installs this object as the updated-customer-info listener,
 * so Purchases must be configured first, and any earlier listener is replaced. Each query logs a
 * PurchasesException and returns null instead of throwing.
 */
package app.choreography.repo

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitOfferings
import domain.IapDataSource
import app.iap.IapViewModel

class IapRepository : IapDataSource, UpdatedCustomerInfoListener {
    /**
     * Callers add view models here; each update is pushed to every entry in list order.
     */
    val listeners = ArrayList<IapViewModel>()

    init {
        Purchases.sharedInstance.updatedCustomerInfoListener = this
    }

    suspend fun fetchCustomerInfo() : CustomerInfo? {
        return try {
            Purchases.sharedInstance.awaitCustomerInfo()
        } catch (error: PurchasesException) {
            Log.e("IapRepository", "${error.localizedMessage}")
            null
        }
    }

    suspend fun fetchCurrentOffering(): Offering? {
        return try {
            // Also null when the fetch succeeds but no offering is marked current.
            Purchases.sharedInstance.awaitOfferings().current
        } catch (e: PurchasesException) {
            Log.e("IapRepository", "${e.localizedMessage}")
            null
        }
    }
    override fun onReceived(customerInfo: CustomerInfo) {
        Log.i("IapRepository", "+++++++++ Received customer info from listener +++++++++++")
        for (listener in listeners) {
            Log.i("IapViewModel", "----- Received customer info in ViewModel -----")
            // Each view model gets the same CustomerInfo instance.
            listener.customerInfoMutable.value = customerInfo
        }
    }
}

/*
 * Holds the purchase screen's state in state flows and starts loading as soon as it is built.
 * Offering loading, customer-info loading and a collector that reacts to customer-info changes all
 * run in viewModelScope. The helper classes read and write the public mutable flows directly, so
 * those flows are the state they share. The view model stays registered in the repository's
 * listener list for its lifetime. It also exposes setters for dialog, loading and modal state.
 */
package app.iap

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.IapRepository
import app.datastore.DataStoreUtil
import app.datastore.DataStoreUtilImpl
import app.dialog.DialogState
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * dataStoreUtil must be a DataStoreUtilImpl. Any other implementation throws ClassCastException
 * during construction.
 */
class IapViewModel(dataStoreUtil: DataStoreUtil, val repository: IapRepository) :
    ViewModel() {

    /**
     * Built with positional arguments, so their order must match IapUiState's constructor; every
     * boolean starts false.
     */
    val uiStateMutable: MutableStateFlow<IapUiState> =
        MutableStateFlow(
            IapUiState(
                false,
                false,
                false,
                false,
                false,
                ModalState.None,
                null,
                0,
                false,
                false,
            )
        )
    val uiState: StateFlow<IapUiState> = uiStateMutable.asStateFlow()
    val selectedPackageMutable: MutableStateFlow<Package?> = MutableStateFlow(null)
    val selectedPackage: StateFlow<Package?> = selectedPackageMutable.asStateFlow()
    val monthlyPackageMutable: MutableStateFlow<Package?> = MutableStateFlow(null)
    val monthlyPackage: StateFlow<Package?> = monthlyPackageMutable.asStateFlow()
    val annualPackageMutable: MutableStateFlow<Package?> = MutableStateFlow(null)
    val annualPackage: StateFlow<Package?> = annualPackageMutable.asStateFlow()
    val customerInfoMutable: MutableStateFlow<CustomerInfo?> = MutableStateFlow(null)
    val dataStore = (dataStoreUtil as DataStoreUtilImpl).dataStore

    init {
        Log.i("IapViewModel", "Init")
        // customerInfoMutable is a StateFlow, so the collector still sees the latest value
        // whatever order these coroutines start in; all three are cancelled with viewModelScope.
        viewModelScope.launch { CustomerInfoCollector(this@IapViewModel).collect() }

        Log.i("IapViewModel", "load packages")
        viewModelScope.launch { OfferingsLoader(this@IapViewModel).load() }
        viewModelScope.launch { CustomerInfoLoader(this@IapViewModel).load() }
        repository.listeners.add(this)
    }

    /**
     * Removing the listener here pairs with the add in init, so the repository stops referring to
     * this view model once it is cleared.
     */
    override fun onCleared() {
        repository.listeners.remove(this)
    }

    /**
     * Sets loading to true but does not clear it in this method; each callback is wrapped together
     * with the view model.
     */
    fun restorePurchases(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
        setLoading(true)
        Purchases.sharedInstance.restorePurchasesWith(
            PurchaseResultCallback(onError as (Any) -> Unit, this),
            PurchaseResultCallback(this, onSuccess as (Any) -> Unit),
        )
    }

    /**
     * Every setter goes through update, which retries the copy atomically, so a concurrent change
     * to another field is not overwritten.
     */
    fun setAlert(dialogState: DialogState?) {
        uiStateMutable.update { currentUi -> currentUi.copy(dialogState = dialogState) }
    }

    fun setLoading(isLoading: Boolean) {
        uiStateMutable.update { currentUi -> currentUi.copy(isLoading = isLoading) }
    }

    fun setPurchaseState(modalState: ModalState) {
        uiStateMutable.update { currentUi -> currentUi.copy(modalState = modalState) }
    }
}

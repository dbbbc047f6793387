package iap

import app.iap.IapViewModel

/**
 * Click actions on the purchase screen, selected by [kind]: 2 restores purchases (with the loading
 * indicator shown while the store answers).
 */
class IapActions(val viewModel: IapViewModel?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val model = viewModel ?: return
                model.setLoading(true)
                model.restorePurchases(
                    onError = { model.setLoading(false) },
                    onSuccess = { model.setLoading(false) },
                )
            }
            else -> {}
        }
    }
}

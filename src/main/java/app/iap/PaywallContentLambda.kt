package app.iap

/**
 * Merged paywall callback; [kind] picks the body. 5: the comparison sheet is dismissed, so the
 * paywall's modal state goes back to [ModalState.None].
 */
class PaywallContentLambda(private val viewModel: IapViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> viewModel.setPurchaseState(ModalState.None)
        }
    }
}

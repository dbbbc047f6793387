package subscription

import app.choreography.SubscriptionViewModel

/** Actions of the subscription dialogs, selected by [kind]: 12 closes the grace-period popup (the next queued popup comes up), 7 closes the options sheet. */
class SubscriptionActions(val viewModel: SubscriptionViewModel?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 7: the home options sheet (app.common.support.showPaywallSheet) is dismissed.
            7 -> viewModel?.setMessage(null)
            12 -> viewModel?.dequeueTrigger()
            else -> {}
        }
    }
}

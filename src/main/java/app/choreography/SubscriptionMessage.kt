package app.choreography

import app.ui.screens.ScreenUtils

/**
 * No sheet over the home screen (SubscriptionViewModel.setMessage, HomeUiState.modalState): the
 * options sheet was put away (dismiss) or its items deleted (SubscriptionMessage.DELETED).
 */
object SheetMessage : ScreenUtils() {
    val dismiss: ScreenUtils get() = this
}

object SubscriptionMessage {
    val DELETED: ScreenUtils get() = SheetMessage
}

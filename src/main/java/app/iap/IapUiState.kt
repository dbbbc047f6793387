/*
 * Immutable snapshot of UI state: loading flag, subscription and access flags, modal and optional
 * dialog state, carousel start page and two popup flags.
 */
package app.iap

import app.dialog.DialogState

data class IapUiState(
    val isLoading: Boolean,
    val isMonthlySubscribed: Boolean,
    val isYearlySubscribed: Boolean,
    val hasAccessToPro: Boolean,
    val didFinishOpenBeta: Boolean,
    val modalState: ModalState,
    val dialogState: DialogState?,
    val initialCarouselPage: Int,
    val shouldShowExpiryPopup: Boolean,
    val shouldShowGracePeriodPopup: Boolean
)

/*
 * Snapshot of home screen state: tab, modal, dialog and optional popup.
 */
package app.choreography

import app.ui.choreography.ChoreographyScreens
import app.ui.screens.ScreenUtils

data class HomeUiState(
    val selectedTab: HomeTab,
    val modalState: ScreenUtils,
    val dialogState: ChoreographyScreens,
    val currentPopup: PopupType?
)

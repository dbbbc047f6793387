package app.formation

import app.player.PlayerViewModel
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Scrolls the formation list to the formation selected in the player.
 */
suspend fun uiStateDelay(
    state: ReorderableLazyListState,
    playerViewModel: PlayerViewModel,
) {
    val owner = state.listState
    val position = playerViewModel.selectedFormationFlow.value
    // Reads the selection once; offset 0 aligns that item with the top of the list.
    owner.scrollToItem(position, 0)
}

package J7

import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * PlayerScreen's density effect (keyed on the screen density). The timeline offsets are in pixels
 * per beat and do not depend on the density, so nothing is recomputed: the effect only restores
 * the current formation's position on the timeline after a density change.
 */
class DensityChangeEffect(
    private val player: PlayerViewModel,
    @Suppress("unused") private val density: androidx.compose.ui.unit.Density,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.onSeekPosition(app.player.ScrollSnapIndex(player.selectedFormationFlow.value, false))
    }
}

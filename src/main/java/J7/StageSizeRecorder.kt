package J7

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

/** Layout callbacks of the player screen; kind 0 = record the screen's measured size (in dp) on the display state. */
class StageSizeRecorder(private val density: Density, private val display: y7.PlayerDisplayViewModel, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            0 -> with(density) {
                display.setStageSize(coordinates.size.width.toDp().value, coordinates.size.height.toDp().value)
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

// Stub: minified name of androidx.compose.ui.layout.LayoutCoordinatesKt (top-level helpers on
// LayoutCoordinates).
package D0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

object d0_2 {
    /** findRootCoordinates */
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}

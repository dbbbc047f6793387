// Stub: minified name of androidx.compose.ui.layout.LayoutCoordinates. The minified members are
// extension functions here (import them): M = localBoundingBoxOf.
package D0

import androidx.compose.ui.layout.LayoutCoordinates

typealias t_2 = LayoutCoordinates

/** localBoundingBoxOf(sourceCoordinates, clipBounds) */
fun LayoutCoordinates.M(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): m0.d_2 =
    m0.d_2(localBoundingBoxOf(sourceCoordinates, clipBounds))

/** windowToLocal(relativeToWindow) */
fun LayoutCoordinates.n(relativeToWindow: androidx.compose.ui.geometry.Offset) = windowToLocal(relativeToWindow)

/** localToWindow(relativeToLocal) */
fun LayoutCoordinates.b(relativeToLocal: androidx.compose.ui.geometry.Offset) = localToWindow(relativeToLocal)

/** size */
fun LayoutCoordinates.R(): androidx.compose.ui.unit.IntSize = size

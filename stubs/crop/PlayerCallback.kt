// Stand-in: the image cropper library's crop state (merged into the app, not on the class path), as
// LambdaDispatcher kind 20 (its update of the crop rect) reads it: the crop rect, the image bounds it
// must stay in and whether its aspect ratio is locked, as snapshot states.
package crop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

class PlayerCallback(rect: Rect, bounds: Rect, lockAspect: Boolean) {
    val rectState: MutableState<Rect> = mutableStateOf(rect)
    val boundsState: MutableState<Rect> = mutableStateOf(bounds)
    val lockAspectState: MutableState<Boolean> = mutableStateOf(lockAspect)

    /** The crop rect before this update. */
    fun currentRect(): Rect = rectState.value
}

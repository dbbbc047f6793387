/*
 * Holds the mutable pointer-tracking state for one gesture. The launch, detect and emit coroutines
 * share it through a Ref.ObjectRef. gestureLaunch puts a new instance in the ref on each first
 * down and then updates its counts and positions as pointer events arrive. The tap handlers read
 * maxPointers from whichever instance the ref holds at that moment. Equality, hash and text form
 * cover all nine fields, so a mutated instance changes its hash and should not sit in a hashed
 * collection while it is being updated.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

// Pointer tracking state for a single gesture.
class GestureData {
    /**
     * Starts at -1 until the first down writes the real pointer ID. gestureLaunch switches it to
     * another pressed pointer when the tracked one drops out of the events.
     */
    var dragId: PointerId = PointerId(-1L)
    var firstPos: Offset = Offset.Unspecified
    /**
     * Position of the tracked pointer at the moment tracking switched to it, copied from nextPos.
     */
    var pos: Offset = Offset.Unspecified
    var nextPos: Offset = Offset.Unspecified
    /**
     * Number of pointers currently pressed; gestureLaunch's event loop runs until this returns to
     * zero.
     */
    var pointers: Int = 0
    /**
     * Peak of pointers during the gesture, e.g. 2 after a two-finger touch, even once one finger
     * has lifted.
     */
    var maxPointers: Int = 0
    var isDrag: Boolean = false
    var isZoom: Boolean = false
    val isTap: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GestureData) {
            return false
        }
        if (this.dragId != other.dragId) {
            return false
        }
        if (this.firstPos != other.firstPos) {
            return false
        }
        if (this.pos != other.pos) {
            return false
        }
        if (this.nextPos != other.nextPos) {
            return false
        }
        if (this.pointers != other.pointers) {
            return false
        }
        if (this.maxPointers != other.maxPointers) {
            return false
        }
        if (this.isDrag != other.isDrag) {
            return false
        }
        if (this.isZoom != other.isZoom) {
            return false
        }
        return this.isTap == other.isTap
    }

    override fun hashCode(): Int {
        var result = this.dragId.hashCode()
        result = 31 * result + this.firstPos.hashCode()
        result = 31 * result + this.pos.hashCode()
        result = 31 * result + this.nextPos.hashCode()
        result = 31 * result + this.pointers.hashCode()
        result = 31 * result + this.maxPointers.hashCode()
        result = 31 * result + this.isDrag.hashCode()
        result = 31 * result + this.isZoom.hashCode()
        return 31 * result + this.isTap.hashCode()
    }

    override fun toString(): String {
        val dragIdText = this.dragId.toString()
        val firstPosText = this.firstPos.toString()
        val posText = this.pos.toString()
        val nextPosText = this.nextPos.toString()
        val pointerCount = this.pointers
        val maxPointerCount = this.maxPointers
        val drag = this.isDrag
        val zoom = this.isZoom
        val builder = StringBuilder("GestureData(dragId=")
        builder.append(dragIdText)
        builder.append(", firstPos=")
        builder.append(firstPosText)
        builder.append(", pos=")
        builder.append(posText)
        builder.append(", nextPos=")
        builder.append(nextPosText)
        builder.append(", pointers=")
        builder.append(pointerCount)
        builder.append(", maxPointers=")
        builder.append(maxPointerCount)
        builder.append(", isDrag=")
        builder.append(drag)
        builder.append(", isZoom=")
        builder.append(zoom)
        builder.append(", isTap=")
        builder.append(this.isTap)
        builder.append(")")
        return builder.toString()
    }
}

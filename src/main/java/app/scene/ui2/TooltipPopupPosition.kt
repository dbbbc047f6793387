/*
 * Value holder describing where a tooltip popup sits, with value-based equals, hashCode and
 * toString.
 */
package app.scene.ui2

public class TooltipPopupPosition(
    val offset: Long,
    val alignment: TooltipAlignment,
    val centerPositionX: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TooltipPopupPosition) {
            return false
        }
        if (!a1.h_2.b(offset, other.offset)) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
        // matches how Float.hashCode below treats them.
        return centerPositionX.compareTo(other.centerPositionX) == 0
    }

    override fun hashCode(): Int {
        val offsetHash = offset.hashCode() * 31
        val alignmentHash = (alignment.hashCode() + offsetHash) * 31
        return centerPositionX.hashCode() + alignmentHash
    }

    override fun toString(): String =
        "TooltipPopupPosition(offset=${a1.h_2.e(offset)}, alignment=$alignment, centerPositionX=$centerPositionX)"
}

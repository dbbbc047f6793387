package app.choreo.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Offset modifier lambda: variant 0 rounds a packed [Offset] to an [IntOffset],
 * any other variant uses the packed value as an [IntOffset] directly.
 */
class OffsetTransform(
    val packedValue: Long,
    val variant: Int,
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        when (variant) {
            0 -> {
                val offset = Offset(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))
                // roundToInt rounds to the nearest integer, so an offset of (1.7, -1.7) becomes (2, -2).
                return IntOffset(
                        offset.x.roundToInt(),
                        offset.y.roundToInt(),
                    )
            }
            else -> {
                // Any variant other than 0 reads the long as an already packed IntOffset.
                return IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
            }
        }
    }
}

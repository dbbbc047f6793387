package app.export

import java.util.UUID
import kotlinx.serialization.Serializable
import colors.ColorConstants

/**
 * The exportable representation of a dancer.
 *
 * [colorHex] defaults to the hex form of [ColorConstants.DEFAULT].
 */
@Serializable
data class ExportableDancer(
    val id: String = UUID.randomUUID().toString(),
    val colorHex: String = ColorConstants.toHex(ColorConstants.DEFAULT),
    val xCoordinate: Float = 0f,
    val yCoordinate: Float = 0f
)

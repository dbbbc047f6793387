package app.export

import java.util.UUID
import kotlinx.serialization.Serializable
import app.ui.support.ColorConstants

/**
 * The exportable representation of a dancer.
 *
 * [colorHex] defaults to the hex form of [ColorConstants.DEFAULT_DANCER_COLOR].
 */
@Serializable
internal data class ExportableDancer(
    val id: String = UUID.randomUUID().toString(),
    val colorHex: String = ColorConstants.hex(ColorConstants.DEFAULT_DANCER_COLOR),
    val xCoordinate: Float = 0f,
    val yCoordinate: Float = 0f
)

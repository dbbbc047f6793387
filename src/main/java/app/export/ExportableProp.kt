/*
 * Holds one prop's position, size, rotation, colour, opacity and corner settings for export. Every
 * field has a default, so an instance built without arguments gets a fresh random id.
 */
package app.export

import colors.ColorConstants
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the custom serializer named here instead of a generated one.
 */
@Serializable(with = ExportablePropSerializer::class)
data class ExportableProp(
    val id: String = UUID.randomUUID().toString(),
    val type: String = "roundedRect",
    val xCoordinate: Float = 0f,
    val yCoordinate: Float = 0f,
    val width: Float = 0f,
    val height: Float = 0f,
    val rotation: Float = 0f,
    val colorHex: String = ColorConstants.toHexString(ColorConstants.defaultColor),
    val opacity: Float = 1f,
    val cornerRadius: Float = 0f,
    val isCornerRadiusEnabled: Boolean = false,
    val isAspectRatioLocked: Boolean = false,
)

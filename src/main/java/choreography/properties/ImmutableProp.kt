package choreography.properties

/**
 * The snapshot of a prop at a point in time.
 */
data class ImmutableProp(
    var id: String = "",
    var type: String = "",
    var xCoordinate: Float = 0F,
    var yCoordinate: Float = 0F,
    var width: Float = 0F,
    var height: Float = 0F,
    var rotation: Float = 0F,
    var colorHex: String = "",
    var opacity: Float = 0F,
    var cornerRadius: Float = 0F,
    var isCornerRadiusEnabled: Boolean = false,
    var isAspectRatioLocked: Boolean = false
)

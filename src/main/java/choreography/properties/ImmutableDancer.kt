package choreography.properties

/**
 * The snapshot of a dancer at a point in time.
 */
data class ImmutableDancer(
    val id: String,
    val colorHex: String,
    val xCoordinate: Float,
    val yCoordinate: Float
)

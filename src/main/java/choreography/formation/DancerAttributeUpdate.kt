package choreography.formation

/**
 * Represents an attribute update action for a dancer.
 *
 * Executing this update sets the follow attributes:
 * - dancer position to the position coordinates of the dancer.
 * - dancer color to the color of the dancer.
 */
class DancerAttributeUpdate(
    val id: String,
    val attributes: DancerAttributeValues
) : AttributeUpdate

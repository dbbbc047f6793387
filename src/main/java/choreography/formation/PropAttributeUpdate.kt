package choreography.formation

/**
 * Represents an attribute update action for a prop.
 *
 * Executing this update sets the prop's attributes to those of the given prop.
 */
class PropAttributeUpdate(
    val id: String,
    val attributes: PropAttributeValues
) : AttributeUpdate

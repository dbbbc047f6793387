package choreography.formation

import com.alvatro.obnerel.domain.model.choreography.Prop

/**
 * Represents a set of attributes for a prop.
 *
 * @param prop The prop to be updated.
 */
data class PropAttributeValues(
    val prop: Prop
)

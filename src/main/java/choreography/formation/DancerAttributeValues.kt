package choreography.formation

import com.alvatro.obnerel.domain.util.Coordinate as Vector2

/**
 * Represents a set of attributes for a dancer.
 *
 * @param position The position of the dancer in the formation.
 * @param argb The color of the dancer in ARGB format.
 */
data class DancerAttributeValues(
    val position: Vector2,
    val argb: Int
)

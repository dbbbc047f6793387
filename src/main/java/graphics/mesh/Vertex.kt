/*
 * A mesh vertex: a required position, a nullable normal, and UV and color that default to null.
 */
package graphics.mesh

import dev.romainguy.kotlin.math.Float2
import dev.romainguy.kotlin.math.Float3
import dev.romainguy.kotlin.math.Float4

data class Vertex(
    val position: Float3,
    val normal: Float3?,
    val uvCoordinate: Float2? = null,
    val color: Float4? = null
)

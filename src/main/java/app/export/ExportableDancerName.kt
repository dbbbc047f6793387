package app.export

import kotlinx.serialization.Serializable

/**
 * A dancer ID and its associated display name.
 */
@Serializable
data class ExportableDancerName(
    val id: String,
    val name: String
)

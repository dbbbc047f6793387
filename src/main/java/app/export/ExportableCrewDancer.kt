/*
 * Holds one crew dancer's id, name and color for export.
 */
package app.export

import kotlinx.serialization.Serializable

@Serializable(with = ExportableCrewDancerSerializer::class)
data class ExportableCrewDancer(
    val id: String,
    val name: String,
    val colorHex: String
)

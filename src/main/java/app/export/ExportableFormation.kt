package app.export

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The exportable representation of a formation.
 */
@Serializable
class ExportableFormation(
    val id: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val notes: String? = null,
    val staticDuration: Double = 2.5,
    val transitionOutDuration: Double = 1.5,
    val dancers: List<ExportableDancer> = emptyList(),
    val props: List<ExportableProp> = emptyList(),
)

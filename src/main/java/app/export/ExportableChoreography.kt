/*
 * Holds a choreography for export: stage and grid sizes, display switches, formations, dancer
 * names and prop order. Every value has a default, so an empty input still yields a complete
 * object.
 */
package app.export

import io.realm.kotlin.types.RealmInstant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.util.UUID

/**
 * ExportableChoreographySerializer handles encoding and decoding in place of a generated
 * serializer. horizontalGrid and verticalGrid default to the square counts passed in, so passing
 * only horizontalSquares = 20 gives horizontalGrid = 20. The dateModified default is epoch seconds
 * kept to millisecond precision: 5 s and 250,000,000 ns give 5*1000 + 250 = 5250 ms, which becomes
 * 5.25.
 */
@Serializable(with = ExportableChoreographySerializer::class)
class ExportableChoreography(
    val id: String = UUID.randomUUID().toString(),
    val dateModified: Double = RealmInstant.now().let { it.epochSeconds * 1000 + it.nanosecondsOfSecond / 1_000_000 }.toDouble() / 1000,
    val title: String = "",
    val audioFullName: String? = null,
    val horizontalSquares: Int = 18,
    val verticalSquares: Int = 10,
    val horizontalGrid: Int = horizontalSquares,
    val verticalGrid: Int = verticalSquares,
    val sidestageSquares: Int = 2,
    val frontstageSquares: Int = 0,
    val backstageSquares: Int = 0,
    val isDancerNameShown: Boolean = true,
    val isGridShown: Boolean = true,
    val shouldSnapToGrid: Boolean = true,
    val isAudienceOnTop: Boolean = false,
    val isPreviousFormationShown: Boolean = false,
    val isFormationNotesShown: Boolean = true,
    val isWaveformShown: Boolean = true,
    val formations: List<ExportableFormation> = listOf(ExportableFormation()),
    val dancerNames: List<ExportableDancerName> = emptyList(),
    val propOrder: List<String> = emptyList()
) {
    companion object {
        /**
         * Indexed by descriptor position. Only the list elements 18 to 20 need a serializer from
         * here; the null slots are elements written as primitives.
         */
        val serializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            null,
            null,
            null, null,
            null, null,
            null,
            null,
            null,
            null, null,
            null, null,
            null, null,
            null,
            /* 18 */ ListSerializer(ExportableFormation.serializer()),
            /* 19 */ ListSerializer(ExportableDancerName.serializer()),
            /* 20 */ ListSerializer(String.serializer()))
    }
}

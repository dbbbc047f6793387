/*
 * Holds a crew for export: id, modification time, title, icon color, optional image data and its
 * dancers.
 */
package app.export

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ExportableCrewSerializer::class)
class ExportableCrew(
    val id: String,
    val dateModified: Double,
    val title: String,
    val iconColorHex: String,
    val profileImageData: String? = null,
    val dancers: List<ExportableCrewDancer>,
) {
    companion object {
        /**
         * Slot 5 holds the dancers list serializer; the null slots are primitive elements.
         */
        val serializers = arrayOf<KSerializer<*>?>(
            null, null, null, null, null,
            ListSerializer(ExportableCrewDancer.serializer()),
        )
    }
}

/*
 * Serializes ExportableCrew with five required elements and one optional one, profileImageData at
 * index 4. deserialize collects elements in any order into a bit mask and requires every bit
 * except profileImageData's; that field stays null when absent. serialize always writes the
 * required elements, but writes profileImageData only when it is non-null or the format encodes
 * defaults. Both directions take the dancers list serializer from slot 5 of
 * ExportableCrew.serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.export

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ExportableCrewSerializer : GeneratedSerializer<ExportableCrew> {
    /**
     * Element order here fixes the indices, mask bits and serializer slot used below. Only
     * profileImageData is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.alvatro.obnerel.domain.model.export.ExportableCrew", this,
            6,
        ).apply {
            addElement("id", isOptional = false)
            addElement("dateModified", isOptional = false)
            addElement("title", isOptional = false)
            addElement("iconColorHex", isOptional = false)
            addElement("profileImageData", isOptional = true)
            addElement("dancers", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Order matches the descriptor. profileImageData gets the nullable string serializer, and
     * dancers gets the list serializer from slot 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ExportableCrew.serializers
        val strSerializer = String.serializer().nullable
        return arrayOf(
            String.serializer(),
            Double.serializer(),
            String.serializer(),
            String.serializer(),
            strSerializer,
            serializers[5]!!,         // dancers
        )
    }

    override fun deserialize(decoder: Decoder): ExportableCrew {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ExportableCrew.serializers
        // Bit n records that element n was read. The required mask 0x2f is 1 + 2 + 4 + 8 + 32:
        // every bit except profileImageData's 16.
        var bitMask = 0

        var id: String? = null
        // dateModified has no null placeholder, so only the mask check shows whether it was
        // actually read.
        var dateModified = 0.0
        var title: String? = null
        var iconColorHex: String? = null
        var profileImageData: String? = null
        var dancers: List<ExportableCrewDancer>? = null

        var flag = true
        while (flag) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> flag = false
                0 -> {bitMask = bitMask or 1; id = composite.decodeStringElement(descriptor, 0); }
                1 -> {bitMask = bitMask or 2; dateModified = composite.decodeDoubleElement(descriptor, 1) }
                2 -> { bitMask = bitMask or 4; title = composite.decodeStringElement(descriptor, 2) }
                3 -> { bitMask = bitMask or 8; iconColorHex = composite.decodeStringElement(descriptor, 3) }
                4 -> { bitMask = bitMask or 16; profileImageData = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), profileImageData) }
                // The value comes back untyped through the KSerializer<*> slot and is cast to the
                // dancer list type.
                5 -> { bitMask = bitMask or 32; dancers = composite.decodeSerializableElement(descriptor, 5, serializers[5]!!, dancers) as List<ExportableCrewDancer> }

                else -> throw UnknownFieldException(index)
            }
        }
        // Worked case: an input with every element except iconColorHex gives mask 0x37, and 0x37
        // and 0x2f is 0x27, so decoding throws and names iconColorHex. Leaving out only
        // profileImageData gives 0x2f, which passes.
        composite.endStructure(descriptor)
        // Every element except profileImageData is required.
        if ((bitMask and 0x2f) != 0x2f) throwMissingFieldException(bitMask, 0x2f, descriptor)
        // profileImageData stays null when absent, which matches its constructor default, because
        // its var starts at null.
        return ExportableCrew(
            id = id!!,
            dateModified = dateModified,
            title = title!!,
            iconColorHex = iconColorHex!!,
            profileImageData = profileImageData,
            dancers = dancers!!,
        )
    }
    override fun serialize(encoder: Encoder, value: ExportableCrew) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeDoubleElement(descriptor, 1, value.dateModified)
        composite.encodeStringElement(descriptor, 2, value.title)
        composite.encodeStringElement(descriptor, 3, value.iconColorHex)

        // profileImageData is skipped when null unless the format encodes defaults; in that case
        // an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.profileImageData != null)
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.profileImageData)

        composite.encodeSerializableElement(descriptor, 5, ExportableCrew.serializers[5] as KSerializer<List<ExportableCrewDancer>>, value.dancers)

        composite.endStructure(descriptor)
    }
}

/*
 * Serializes ExportableCrewDancer as three required string elements: id, name and colorHex at
 * indices 0 to 2. deserialize reads them in any order, marks each in a bit mask and fails if any
 * is missing, while serialize always writes all three. The file-level suppression gives access to
 * internal library members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.export

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ExportableCrewDancerSerializer : GeneratedSerializer<ExportableCrewDancer> {
    /**
     * No element is optional, so a missing one is an error rather than a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.alvatro.obnerel.domain.model.export.ExportableCrewDancer", this,
            3,
        ).apply {
            addElement("id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("colorHex", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ExportableCrewDancer {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n marks element n as read: id sets 1, name sets 2 and colorHex sets 4, so a complete
        // input yields 7.
        var bitMask = 0

        var id: String? = null
        var name: String? = null
        var colorHex: String? = null

        var flag = true
        while (flag) {
            // An index outside 0 to 2 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> flag = false
                0 -> {bitMask = bitMask or 1; id = composite.decodeStringElement(descriptor, 0); }
                1 -> {bitMask = bitMask or 2; name = composite.decodeStringElement(descriptor, 1) }
                2 -> { bitMask = bitMask or 4; colorHex = composite.decodeStringElement(descriptor, 2) }

                else -> throw UnknownFieldException(index)
            }
        }
        // The mask is checked after endStructure. An input with only id and name gives mask 3, and
        // 3 and 7 is 3 rather than 7, so decoding throws and names colorHex as missing.
        composite.endStructure(descriptor)
        // All three elements are required.
        if ((bitMask and 7) != 7) throwMissingFieldException(bitMask, 7, descriptor)
        // The !! assertions hold here because the mask check has already confirmed that all three
        // fields were assigned.
        return ExportableCrewDancer(
            id = id!!,
            name = name!!,
            colorHex = colorHex!!
        )
    }
    /**
     * No default checks are needed here: every element is required and is written in index order.
     */
    override fun serialize(encoder: Encoder, value: ExportableCrewDancer) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.colorHex)

        composite.endStructure(descriptor)
    }
}

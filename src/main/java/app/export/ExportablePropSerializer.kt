/*
 * Converts ExportableProp to and from a serialized structure of twelve optional elements, using
 * kotlinx.serialization's internal generated-serializer API, which the file-level suppression
 * makes reachable. The descriptor fixes each element's name and index, and childSerializers gives
 * each index its value type. Both deserialize and serialize address elements by those same
 * indices. Decoding starts from a full set of defaults and overwrites only the elements present.
 * Encoding skips elements equal to those defaults unless the encoder asks for defaults, so both
 * methods must agree on every default value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.export

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import colors.ColorConstants

/**
 * Serializer for [ExportableProp]. Every element is optional; an element is only
 * written when it differs from its default, unless the format asks for defaults.
 */
@OptIn(InternalSerializationApi::class)
internal object ExportablePropSerializer : GeneratedSerializer<ExportableProp> {
    /**
     * Each addElement call's position is its index, from 0 for id to 11 for isAspectRatioLocked.
     * Reordering or inserting an element shifts every later index used in childSerializers,
     * deserialize and serialize. Marking each element optional lets input omit it without a
     * missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.export.ExportableProp", this, 12).apply {
            addElement("id", isOptional = true)
            addElement("type", isOptional = true)
            addElement("xCoordinate", isOptional = true)
            addElement("yCoordinate", isOptional = true)
            addElement("width", isOptional = true)
            addElement("height", isOptional = true)
            addElement("rotation", isOptional = true)
            addElement("colorHex", isOptional = true)
            addElement("opacity", isOptional = true)
            addElement("cornerRadius", isOptional = true)
            addElement("isCornerRadiusEnabled", isOptional = true)
            addElement("isAspectRatioLocked", isOptional = true)
        }

    /**
     * Holds one serializer per descriptor index, in the same order: strings at 0, 1 and 7,
     * booleans at 10 and 11, and floats everywhere else.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        String.serializer(),
        Float.serializer(),
        Float.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): ExportableProp {
        val dec = decoder.beginStructure(descriptor)
        // Each local starts at the value an absent element takes. A prop decoded from an empty
        // structure gets a fresh random id, type roundedRect, zero position, size, rotation and
        // corner radius, the default color, full opacity and both flags false.
        var id: String = java.util.UUID.randomUUID().toString()
        var type: String = "roundedRect"
        var xCoordinate = 0f
        var yCoordinate = 0f
        var width = 0f
        var height = 0f
        var rotation = 0f
        var colorHex: String = ColorConstants.toHex(ColorConstants.defaultColor)
        var opacity = 1f
        var cornerRadius = 0f
        var isCornerRadiusEnabled = false
        var isAspectRatioLocked = false

        // Elements may arrive in any order and any subset. The loop runs until the decoder reports
        // DECODE_DONE, and an index outside 0..11 raises SerializationException.
        while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = dec.decodeStringElement(descriptor, 0)
                1 -> type = dec.decodeStringElement(descriptor, 1)
                2 -> xCoordinate = dec.decodeFloatElement(descriptor, 2)
                3 -> yCoordinate = dec.decodeFloatElement(descriptor, 3)
                4 -> width = dec.decodeFloatElement(descriptor, 4)
                5 -> height = dec.decodeFloatElement(descriptor, 5)
                6 -> rotation = dec.decodeFloatElement(descriptor, 6)
                7 -> colorHex = dec.decodeStringElement(descriptor, 7)
                8 -> opacity = dec.decodeFloatElement(descriptor, 8)
                9 -> cornerRadius = dec.decodeFloatElement(descriptor, 9)
                10 -> isCornerRadiusEnabled = dec.decodeBooleanElement(descriptor, 10)
                11 -> isAspectRatioLocked = dec.decodeBooleanElement(descriptor, 11)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Called only after DECODE_DONE, so the decoder finishes the structure before the caller
        // reads anything further.
        dec.endStructure(descriptor)

        // Named arguments bind each decoded value to its property whatever the constructor's
        // parameter order.
        return ExportableProp(
            id = id,
            type = type,
            xCoordinate = xCoordinate,
            yCoordinate = yCoordinate,
            width = width,
            height = height,
            rotation = rotation,
            colorHex = colorHex,
            opacity = opacity,
            cornerRadius = cornerRadius,
            isCornerRadiusEnabled = isCornerRadiusEnabled,
            isAspectRatioLocked = isAspectRatioLocked,
        )
    }

    /**
     * Writes an element when the encoder wants defaults encoded, or when the value differs from
     * the default that deserialize would restore.
     */
    override fun serialize(encoder: Encoder, value: ExportableProp) {
        val enc = encoder.beginStructure(descriptor)
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != java.util.UUID.randomUUID().toString())
            enc.encodeStringElement(descriptor, 0, value.id)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.type != "roundedRect") enc.encodeStringElement(descriptor, 1, value.type)
        // Uses compareTo rather than !=. For example, -0f.compareTo(0f) is -1, so a negative-zero
        // coordinate is written, and a NaN value also compares nonzero and is written.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.xCoordinate.compareTo(0f) != 0) enc.encodeFloatElement(descriptor, 2, value.xCoordinate)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.yCoordinate.compareTo(0f) != 0) enc.encodeFloatElement(descriptor, 3, value.yCoordinate)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.width.compareTo(0f) != 0) enc.encodeFloatElement(descriptor, 4, value.width)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.height.compareTo(0f) != 0) enc.encodeFloatElement(descriptor, 5, value.height)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.rotation.compareTo(0f) != 0) enc.encodeFloatElement(descriptor, 6, value.rotation)
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.colorHex != ColorConstants.toHex(ColorConstants.defaultColor))
            enc.encodeStringElement(descriptor, 7, value.colorHex)
        // Opacity defaults to 1f, so a fully opaque prop omits this element while a prop at 0.5f
        // writes it.
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.opacity.compareTo(1f) != 0) enc.encodeFloatElement(descriptor, 8, value.opacity)
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.cornerRadius.compareTo(0f) != 0) enc.encodeFloatElement(descriptor, 9, value.cornerRadius)
        // Both flags default to false, so each is written only when true, unless defaults are
        // requested.
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.isCornerRadiusEnabled)
            enc.encodeBooleanElement(descriptor, 10, value.isCornerRadiusEnabled)
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.isAspectRatioLocked)
            enc.encodeBooleanElement(descriptor, 11, value.isAspectRatioLocked)
        enc.endStructure(descriptor)
    }
}

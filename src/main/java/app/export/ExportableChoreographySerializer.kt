/*
 * Serializes ExportableChoreography so that any of its 21 elements may be absent from the input,
 * and writes most elements only when they differ from their defaults. The descriptor lists the
 * elements in constructor order, and that position is the index used by childSerializers,
 * deserialize, serialize and ExportableChoreography.serializers alike. deserialize reads elements
 * in whatever order the decoder yields them and records each one seen as a bit in bitMask. It then
 * builds the object, using the class default for every element whose bit is clear. The file-level
 * suppression lets this code reach internal library members such as GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.export

import io.realm.kotlin.types.RealmInstant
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
import java.util.UUID

/**
 * The opt-in covers the internal serialization API this object implements and calls.
 */
@OptIn(InternalSerializationApi::class)
object ExportableChoreographySerializer : GeneratedSerializer<ExportableChoreography> {
    /**
     * Declares 21 elements, all optional. The order of the addElement calls fixes each element's
     * index, so inserting or moving one means renumbering every when branch, mask bit, encode call
     * and slot in ExportableChoreography.serializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.alvatro.obnerel.domain.model.export.ExportableChoreography", this,
            21,
        ).apply {
            addElement("id", isOptional = true)
            addElement("dateModified", isOptional = true)
            addElement("title", isOptional = true)
            addElement("audioFullName", isOptional = true)
            addElement("horizontalSquares", isOptional = true)
            addElement("verticalSquares", isOptional = true)
            addElement("horizontalGrid", isOptional = true)
            addElement("verticalGrid", isOptional = true)
            addElement("sidestageSquares", isOptional = true)
            addElement("frontstageSquares", isOptional = true)
            addElement("backstageSquares", isOptional = true)
            addElement("isDancerNameShown", isOptional = true)
            addElement("isGridShown", isOptional = true)
            addElement("shouldSnapToGrid", isOptional = true)
            addElement("isAudienceOnTop", isOptional = true)
            addElement("isPreviousFormationShown", isOptional = true)
            addElement("isFormationNotesShown", isOptional = true)
            addElement("isWaveformShown", isOptional = true)
            addElement("formations", isOptional = true)
            addElement("dancerNames", isOptional = true)
            addElement("propOrder", isOptional = true)
        }

    /**
     * The class has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Returns one serializer per element in descriptor order. The three list serializers come from
     * ExportableChoreography.serializers, and the !! holds because slots 18 to 20 are filled
     * there.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ExportableChoreography.serializers
        // audioFullName is the only nullable scalar element, so it alone gets the nullable
        // wrapper.
        val strSerializer = String.serializer().nullable
        return arrayOf(
            String.serializer(),
            Double.serializer(),
            String.serializer(),
            strSerializer,
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(),
            Boolean.serializer(), Boolean.serializer(), Boolean.serializer(),
            serializers[18]!!,         // formations
            serializers[19]!!,         // dancerNames
            serializers[20]!!,         // propOrder
        )
    }

    override fun deserialize(decoder: Decoder): ExportableChoreography {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ExportableChoreography.serializers
        // Bit n is set when element n is read; for example, element 4, horizontalSquares, sets 16
        // (0x10). The bits, not the stored values, decide where defaults apply, because a decoded
        // value may itself equal the zero or false placeholder.
        var bitMask = 0

        // Nullable vars start at null so the elvis operators at construction can detect an absent
        // element directly. Primitive vars start at zero or false and rely on the mask instead.
        var id: String? = null
        var dateModified = 0.0
        var title: String? = null
        var audioFullName: String? = null
        var horizontalSquares = 0
        var verticalSquares = 0
        var horizontalGrid = 0
        var verticalGrid = 0
        var sidestageSquares = 0
        var frontstageSquares = 0
        var backstageSquares = 0
        var isDancerNameShown = false
        var isGridShown = false
        var shouldSnapToGrid = false
        var isAudienceOnTop = false
        var isPreviousFormationShown = false
        var isFormationNotesShown = false
        var isWaveformShown = false
        var formations: List<ExportableFormation>? = null
        var dancerNames: List<ExportableDancerName>? = null
        var propOrder: List<String>? = null

        var flag = true
        while (flag) {
            // Any index outside 0 to 20 ends decoding with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> flag = false

                0 -> { id = composite.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
                1 -> { dateModified = composite.decodeDoubleElement(descriptor, 1); bitMask = bitMask or 2 }
                2 -> { title = composite.decodeStringElement(descriptor, 2); bitMask = bitMask or 4 }
                // Goes through the nullable path so that an explicit null in the input is accepted
                // and kept as null.
                3 -> { audioFullName = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), audioFullName); bitMask = bitMask or 8 }
                4 -> { horizontalSquares = composite.decodeIntElement(descriptor, 4); bitMask = bitMask or 16 }
                5 -> { verticalSquares = composite.decodeIntElement(descriptor, 5); bitMask = bitMask or 32 }
                6 -> { horizontalGrid = composite.decodeIntElement(descriptor, 6); bitMask = bitMask or 64 }
                7 -> { verticalGrid = composite.decodeIntElement(descriptor, 7); bitMask = bitMask or 128 }
                8 -> { sidestageSquares = composite.decodeIntElement(descriptor, 8); bitMask = bitMask or 256 }
                9 -> { frontstageSquares = composite.decodeIntElement(descriptor, 9); bitMask = bitMask or 512 }
                10 -> { backstageSquares = composite.decodeIntElement(descriptor, 10); bitMask = bitMask or 1024 }
                11 -> { isDancerNameShown = composite.decodeBooleanElement(descriptor, 11); bitMask = bitMask or 2048 }
                12 -> {isGridShown = composite.decodeBooleanElement(descriptor, 12); bitMask = bitMask or 4096 }
                13 -> { shouldSnapToGrid = composite.decodeBooleanElement(descriptor, 13); bitMask = bitMask or 8192 }
                14 -> { isAudienceOnTop = composite.decodeBooleanElement(descriptor, 14); bitMask = bitMask or 16384 }
                15 -> { isPreviousFormationShown = composite.decodeBooleanElement(descriptor, 15); bitMask = bitMask or 32768 }
                16 -> { isFormationNotesShown = composite.decodeBooleanElement(descriptor, 16); bitMask = bitMask or 65536 }
                17 -> { isWaveformShown = composite.decodeBooleanElement(descriptor, 17); bitMask = bitMask or 131072 }
                // The slot is typed KSerializer<*>, so the decoded value is cast back to the list
                // type. The current formations value is passed as the previous value for the
                // decoder to build on.
                18 -> { formations = composite.decodeSerializableElement(descriptor, 18, serializers[18]!!, formations) as List<ExportableFormation>; bitMask = bitMask or 262144 }
                19 -> { dancerNames = composite.decodeSerializableElement(descriptor, 19, serializers[19]!!, dancerNames) as List<ExportableDancerName>; bitMask = bitMask or 524288 }
                20 -> { propOrder = composite.decodeSerializableElement(descriptor, 20, serializers[20]!!, propOrder) as List<String>; bitMask = bitMask or 1048576 }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes what beginStructure opened and runs before the object is built.
        // Worked case: with only horizontalSquares = 20 in the input, bit 0x10 is set and bit 0x40
        // is clear, so horizontalGrid falls back to the decoded 20, just as the constructor
        // default would. With neither element present, both become 18. frontstageSquares,
        // backstageSquares, isAudienceOnTop and isPreviousFormationShown need no bit test, because
        // their zero or false start values already equal their defaults.
        composite.endStructure(descriptor)
        // Elements missing from the input take the class defaults.
        return ExportableChoreography(
            id = id ?: UUID.randomUUID().toString(),
            dateModified = if ((bitMask and 0x2) == 0) RealmInstant.now().let { it.epochSeconds * 1000 + it.nanosecondsOfSecond / 1_000_000 }.toDouble() / 1000 else dateModified,
            title = title ?: "",
            audioFullName = audioFullName,
            horizontalSquares = if ((bitMask and 0x10) == 0) 18 else horizontalSquares,
            verticalSquares = if ((bitMask and 0x20) == 0) 10 else verticalSquares,
            horizontalGrid = if ((bitMask and 0x40) == 0) (if ((bitMask and 0x10) == 0) 18 else horizontalSquares) else horizontalGrid,
            verticalGrid = if ((bitMask and 0x80) == 0) (if ((bitMask and 0x20) == 0) 10 else verticalSquares) else verticalGrid,
            sidestageSquares = if ((bitMask and 0x100) == 0) 2 else sidestageSquares,
            frontstageSquares = frontstageSquares,
            backstageSquares = backstageSquares,
            isDancerNameShown = if ((bitMask and 0x800) == 0) true else isDancerNameShown,
            isGridShown = if ((bitMask and 0x1000) == 0) true else isGridShown,
            shouldSnapToGrid = if ((bitMask and 0x2000) == 0) true else shouldSnapToGrid,
            isAudienceOnTop = isAudienceOnTop,
            isPreviousFormationShown = isPreviousFormationShown,
            isFormationNotesShown = if ((bitMask and 0x10000) == 0) true else isFormationNotesShown,
            isWaveformShown = if ((bitMask and 0x20000) == 0) true else isWaveformShown,
            formations = formations ?: listOf(ExportableFormation()),
            dancerNames = dancerNames ?: listOf(),
            propOrder = propOrder ?: listOf(),
        )
    }
    /**
     * Each element is written when shouldEncodeElementDefault returns true, meaning the format is
     * set to encode defaults, or when the element's value differs from the one checked in its
     * condition.
     */
    override fun serialize(encoder: Encoder, value: ExportableChoreography) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != UUID.randomUUID().toString())
            composite.encodeStringElement(descriptor, 0, value.id)

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.dateModified.compareTo(RealmInstant.now().let { it.epochSeconds * 1000 + it.nanosecondsOfSecond / 1_000_000 }.toDouble() / 1000) != 0)
            composite.encodeDoubleElement(descriptor, 1, value.dateModified)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != "")
            composite.encodeStringElement(descriptor, 2, value.title)

        // audioFullName defaults to null, so it is written only when set, through the nullable
        // path.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.audioFullName != null)
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.audioFullName)

        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.horizontalSquares != 18)
            composite.encodeIntElement(descriptor, 4, value.horizontalSquares)

        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.verticalSquares != 10)
            composite.encodeIntElement(descriptor, 5, value.verticalSquares)

        // horizontalGrid is compared with horizontalSquares rather than a constant, because that
        // is what deserialize substitutes when the element is missing. A 20 by 20 stage therefore
        // writes only horizontalSquares for the horizontal axis.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.horizontalGrid != value.horizontalSquares)
            composite.encodeIntElement(descriptor, 6, value.horizontalGrid)

        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.verticalGrid != value.verticalSquares)
            composite.encodeIntElement(descriptor, 7, value.verticalGrid)

        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.sidestageSquares != 2)
            composite.encodeIntElement(descriptor, 8, value.sidestageSquares)

        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.frontstageSquares != 0)
            composite.encodeIntElement(descriptor, 9, value.frontstageSquares)

        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.backstageSquares != 0)
            composite.encodeIntElement(descriptor, 10, value.backstageSquares)

        // Switches that default to true are written only when false, and the ones that default to
        // false, isAudienceOnTop and isPreviousFormationShown, only when true.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || !value.isDancerNameShown)
            composite.encodeBooleanElement(descriptor, 11, value.isDancerNameShown)

        if (composite.shouldEncodeElementDefault(descriptor, 12) || !value.isGridShown)
            composite.encodeBooleanElement(descriptor, 12, value.isGridShown)

        if (composite.shouldEncodeElementDefault(descriptor, 13) || !value.shouldSnapToGrid)
            composite.encodeBooleanElement(descriptor, 13, value.shouldSnapToGrid)

        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.isAudienceOnTop)
            composite.encodeBooleanElement(descriptor, 14, value.isAudienceOnTop)

        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.isPreviousFormationShown)
            composite.encodeBooleanElement(descriptor, 15, value.isPreviousFormationShown)

        if (composite.shouldEncodeElementDefault(descriptor, 16) || !value.isFormationNotesShown)
            composite.encodeBooleanElement(descriptor, 16, value.isFormationNotesShown)

        if (composite.shouldEncodeElementDefault(descriptor, 17) || !value.isWaveformShown)
            composite.encodeBooleanElement(descriptor, 17, value.isWaveformShown)

        // The untyped slots are cast to their concrete list serializers. The casts must match the
        // types placed in ExportableChoreography.serializers.
        val serializers = ExportableChoreography.serializers
        // formations is compared by equality with a fresh one-element default list, so the outcome
        // depends on how ExportableFormation defines equals.
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.formations != listOf(ExportableFormation()))
            composite.encodeSerializableElement(descriptor, 18, serializers[18] as KSerializer<List<ExportableFormation>>, value.formations)

        // Empty dancerNames and propOrder lists are left out, and deserialize turns their absence
        // back into empty lists.
        if (composite.shouldEncodeElementDefault(descriptor, 19) || value.dancerNames != listOf<ExportableDancerName>())
            composite.encodeSerializableElement(descriptor, 19, serializers[19] as KSerializer<List<ExportableDancerName>>, value.dancerNames)

        if (composite.shouldEncodeElementDefault(descriptor, 20) || value.propOrder != listOf<String>())
            composite.encodeSerializableElement(descriptor, 20, serializers[20] as KSerializer<List<String>>, value.propOrder)

        // Every element write must come before this call, which closes the structure opened at the
        // top.
        composite.endStructure(descriptor)
    }
}

// Stub: minified name of kotlinx.serialization.json.JsonLiteralSerializer (not public); b = its
// descriptor, defined as that serializer defines it.
package cb

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object t_2 {
    @JvmField
    val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

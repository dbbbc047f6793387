// Stub: minified name of kotlinx.serialization.json.JsonNullSerializer; a = the serializer,
// b = its descriptor.
package cb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull

object w_2 {
    @JvmField
    val a: KSerializer<JsonNull> = JsonNull.serializer()

    @JvmField
    val b: SerialDescriptor = a.descriptor
}

// Stub: minified name of kotlinx.serialization.json.JsonPrimitiveSerializer; b = descriptor.
package cb

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

object D_2 {
    @JvmField
    val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

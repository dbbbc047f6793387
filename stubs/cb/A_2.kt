// Stub: minified name of kotlinx.serialization.json.JsonObjectSerializer; b = descriptor.
package cb

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject

object A_2 {
    @JvmField
    val b: SerialDescriptor = JsonObject.serializer().descriptor
}

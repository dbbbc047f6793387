// Stub: minified name of kotlinx.serialization.json.JsonArraySerializer; b = descriptor.
package cb

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray

object g_2 {
    @JvmField
    val b: SerialDescriptor = JsonArray.serializer().descriptor
}

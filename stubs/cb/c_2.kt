// Stub: minified name of kotlinx.serialization.json.Json (wraps the real instance); d = Json.Default,
// d(serializer, value) = encodeToString.
package cb

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class c_2(val real: Json) {
    /** encodeToString(serializer, value) */
    fun <T> d(serializer: SerializationStrategy<T>, value: T): String = real.encodeToString(serializer, value)

    companion object {
        /** Json.Default */
        @JvmField
        val d: c_2 = c_2(Json)
    }
}

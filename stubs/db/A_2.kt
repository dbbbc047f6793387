// Stub: minified name of kotlinx.serialization.json.internal.StringOpsKt (internal there);
// a(value, sb) = printQuoted: appends value as a quoted, escaped JSON string.
package db

import kotlinx.serialization.json.JsonPrimitive

object A_2 {
    @JvmStatic
    fun a(value: String?, sb: StringBuilder) {
        sb.append(JsonPrimitive(value).toString())
    }
}

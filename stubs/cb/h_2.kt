// Stub: minified name of kotlinx.serialization.json.JsonBuilder (the Json { } receiver); c =
// ignoreUnknownKeys (an extension: import cb.c).
package cb

import kotlinx.serialization.json.JsonBuilder

typealias h_2 = JsonBuilder

/** ignoreUnknownKeys */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

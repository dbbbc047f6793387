// Stub: minified name of kotlinx.serialization.json.JsonDecoder.
package cb

typealias k = kotlinx.serialization.json.JsonDecoder

// Stub: minified name of kotlinx.serialization.json.JsonElement.
package cb

typealias m_2 = kotlinx.serialization.json.JsonElement

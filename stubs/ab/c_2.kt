// Stub: minified name of kotlinx.serialization.encoding.Decoder.
package ab

typealias c_2 = kotlinx.serialization.encoding.Decoder

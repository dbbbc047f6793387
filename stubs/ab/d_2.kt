// Stub: minified name of kotlinx.serialization.encoding.Encoder.
package ab

typealias d_2 = kotlinx.serialization.encoding.Encoder

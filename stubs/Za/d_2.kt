// Stub: minified name of kotlinx.serialization.descriptors.PrimitiveKind.
package Za

typealias d_2 = kotlinx.serialization.descriptors.PrimitiveKind

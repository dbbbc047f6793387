// Stub: minified name of kotlinx.serialization.descriptors.SerialDescriptor.
package Za

typealias e_2 = kotlinx.serialization.descriptors.SerialDescriptor

// Stub: the renamed code's names of kotlinx.serialization's PluginGeneratedSerialDescriptor
// (GeneratedDescriptor, LambdaDispatcher kind 16) and ObjectSerializer (ObjectDescriptorSerializer,
// kind 15), typed as the public SerialDescriptor and KSerializer that they are (both classes are
// internal to the library).
package serialization

typealias GeneratedDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

typealias ObjectDescriptorSerializer = kotlinx.serialization.KSerializer<*>

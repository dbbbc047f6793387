// Stub: the renamed code's name of kotlinx.serialization's ClassSerialDescriptorBuilder (the receiver
// of buildSerialDescriptor's block; LambdaDispatcher kind 15).
package descriptors

typealias SerialDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Stub: kotlin-reflect's SerializerExtensionProtocol (extensionRegistry: the protobuf extension registry).
package reflection.metadata

typealias MetadataProtocol = kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol

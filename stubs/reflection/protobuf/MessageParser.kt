// Stub: kotlin-reflect's protobuf Parser (parseFrom(stream, extensionRegistry)).
package reflection.protobuf

typealias MessageParser = kotlin.reflect.jvm.internal.impl.protobuf.Parser<*>

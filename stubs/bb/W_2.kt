// Stub: minified name of kotlinx.serialization.internal.PrimitiveSerialDescriptor (internal there):
// a primitive descriptor built by the public PrimitiveSerialDescriptor(serialName, kind).
package bb

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

class W_2(serialName: String, kind: PrimitiveKind) : SerialDescriptor by PrimitiveSerialDescriptor(serialName, kind)

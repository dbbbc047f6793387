// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property (a shaded protobuf message whose
// fields are private); keeps its extensions by extension key.
package Y9

class G_2(@JvmField val extensions: Map<Any, Any?> = emptyMap())

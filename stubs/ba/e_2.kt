// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature (a shaded protobuf
// message): A = bit field (1 field, 2 syntheticMethod, ...), G = syntheticMethod.
package ba

class e_2(@JvmField val A: Int, @JvmField val G: MethodSignature) {
    /** JvmProtoBuf.JvmMethodSignature: B = name index, G = desc index */
    class MethodSignature(@JvmField val B: Int, @JvmField val G: Int)
}

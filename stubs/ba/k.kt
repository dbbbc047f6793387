// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf; d = the propertySignature extension key.
package ba

object k {
    @JvmField
    val d: Any = "propertySignature"
}

// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil; b =
// getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag): the field's name and
// descriptor, or null. The stand-in protobuf carries no field signatures, so it answers null.
package ca

object h_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(proto: Y9.G_2, nameResolver: aa.f_2, typeTable: U.l0_2, requireHasFieldFlag: Boolean): FieldSignature? = null

    /** JvmMemberSignature.Field */
    data class FieldSignature(val name: String, val desc: String)
}

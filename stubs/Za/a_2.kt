// Stand-in (internal constructor there): minified name of
// kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder; c = the element names added so far.
package Za

class a_2(val serialName: String) {
    @JvmField
    val c: MutableList<String> = ArrayList()

    companion object {
        /** element$default(builder, elementName, descriptor): adds an element (no annotations, not optional) */
        @JvmStatic
        fun a(builder: a_2, elementName: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
            builder.c.add(elementName)
        }
    }
}

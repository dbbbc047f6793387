// Stand-in (internal there): minified name of kotlinx.serialization.descriptors.SerialDescriptorImpl;
// keeps what it is built from.
package Za

class f_2(
    val serialName: String,
    val kind: kotlinx.serialization.descriptors.SerialKind,
    val elementsCount: Int,
    val typeParameters: List<kotlinx.serialization.descriptors.SerialDescriptor>,
    val builder: a_2,
)

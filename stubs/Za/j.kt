// Stub: minified name of kotlinx.serialization.descriptors.StructureKind; c = CLASS.
package Za

import kotlinx.serialization.descriptors.StructureKind

object j {
    @JvmField
    val c: StructureKind = StructureKind.CLASS
}

// Stub: minified name of kotlin-reflect's JvmTypeFactoryImpl (package-private in kotlin-reflect);
// d = createObjectType, which builds JvmType.Object(internalName) as here.
package W9

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

object i_2 {
    @JvmStatic
    fun d(internalName: String): JvmType.Object = JvmType.Object(internalName)
}

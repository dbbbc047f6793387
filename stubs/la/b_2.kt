// Stub: minified name of kotlin-reflect's JvmClassName (kotlin.reflect.jvm.internal.impl.resolve.jvm):
// b = byFqNameWithoutInnerClasses; d = internalName (an extension: import la.d).
package la

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

object b_2 {
    @JvmStatic
    fun b(fqName: FqName): JvmClassName = JvmClassName.byFqNameWithoutInnerClasses(fqName)
}

/** internalName */
fun JvmClassName.d(): String = internalName

// Stub: minified name of kotlin-reflect's StandardNames (names as da.f_2): a = ENUM_VALUES,
// b = ENUM_ENTRIES, c = ENUM_VALUE_OF.
package B9

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

object p_2 {
    @JvmField
    val a: da.f_2 = da.f_2(StandardNames.ENUM_VALUES)

    @JvmField
    val b: da.f_2 = da.f_2(StandardNames.ENUM_ENTRIES)

    @JvmField
    val c: da.f_2 = da.f_2(StandardNames.ENUM_VALUE_OF)
}

// Stub: minified name of androidx.navigation.NavArgument.Builder as the code reads it back: c = the
// type (null until set), b = isNullable. k3.f_2(type, isNullable) builds the argument from them.
package L4

import androidx.navigation.NavType

class c_2 {
    @JvmField
    var c: NavType<*>? = null

    @JvmField
    var b: Boolean = false
}

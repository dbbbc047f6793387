// Stub: navigation's NavArgument.Builder as the renamed code reads it back (L4.c_2): type (null
// until set) and nullable.
package navargs

import androidx.navigation.NavType

typealias NavTypeHolder = L4.c_2

var L4.c_2.type: NavType<*>?
    get() = c
    set(value) { c = value }

var L4.c_2.nullable: Boolean
    get() = b
    set(value) { b = value }

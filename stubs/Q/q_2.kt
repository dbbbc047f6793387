// Stub: minified name of androidx.compose.material3.ButtonColors; b = contentColor (extension).
package Q

typealias q_2 = androidx.compose.material3.ButtonColors

/** contentColor, packed (an extension property: import Q.b) */
val androidx.compose.material3.ButtonColors.b: Long get() = contentColor.value.toLong()

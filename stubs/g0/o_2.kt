// Stub: minified name of androidx.compose.ui.Modifier.Companion (v = the empty modifier).
package g0

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val v: r_2 = r_2(Modifier)
}

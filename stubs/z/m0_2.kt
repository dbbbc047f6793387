// Stub: minified name of androidx.compose.foundation.layout.RowScopeInstance; a = the instance,
// whose a(modifier, fill) is weight(1f, fill).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import g0.r_2

object m0_2 {
    @JvmField
    val a: Instance = Instance

    object Instance {
        /** RowScope.weight(1f, fill) */
        fun a(modifier: Modifier, fill: Boolean): r_2 = r_2.wrap(with(RowScopeInstance) { modifier.weight(1f, fill) })
    }
}

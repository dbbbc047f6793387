// Stub: minified name of androidx.compose.foundation.layout.BoxScopeInstance; a = the instance,
// whose a(modifier, alignment) is align(alignment).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import g0.r_2

object b_2 {
    @JvmField
    val a: Instance = Instance

    object Instance {
        /** BoxScope.align */
        fun a(modifier: Modifier, alignment: Alignment): r_2 = r_2.wrap(with(BoxScopeInstance) { modifier.align(alignment) })
    }
}

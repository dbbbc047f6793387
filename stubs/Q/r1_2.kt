// Stub: minified name of androidx.compose.material3.ShapesKt; a = LocalShapes (internal in material3,
// reached with the suppression below).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.runtime.ProvidableCompositionLocal

object r1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<androidx.compose.material3.Shapes> = androidx.compose.material3.LocalShapes
}

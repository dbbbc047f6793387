// Stub: minified name of androidx.compose.material3.TypographyKt; a = LocalTypography (internal in
// material3, reached with the suppression below).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.runtime.ProvidableCompositionLocal

object G2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<androidx.compose.material3.Typography> = androidx.compose.material3.LocalTypography
}

/*
 * Passes the alignment and the min-constraints flag unchanged to z.s_2.e and returns the measure
 * policy it gives back.
 */
package app.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    /** A Box's measure policy. */
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = z.s_2.e(alignment, propagateMinConstraints)
}

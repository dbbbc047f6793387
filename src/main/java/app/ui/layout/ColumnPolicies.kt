/*
 * Passes the vertical arrangement, horizontal alignment, composer and change flags unchanged to
 * z.x_2.a, and returns the resulting measure policy to callers that hold a raw composer.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    /** A Column's measure policy. */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        z.x_2.a(arrangement, alignment, composer, changed)
}

package app.ui.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DividerComposables {
    /** HorizontalDivider in its lowered form (thickness in dp, packed colour, defaults mask). */
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Q.p0_2.i(modifier, thickness, color, composer, changed, defaults)
}

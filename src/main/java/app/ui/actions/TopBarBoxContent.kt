/*
 * Draws a ProBadge inside a BoxWithConstraints, offset to half the box's width minus 6 dp and half
 * its max height minus 4 dp. Compose hands the scope, composer and change flags to invoke, which
 * runs Content through the imported call. The WITH_LOG instance also logs the constraints and
 * lifts the badge with zIndex 1f, while PLAIN draws it at the default z order.
 */
package app.ui.actions

import U.call
import android.util.Log
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.helpers.ComposeHelpers.Companion.ProBadge

/**
 * Compose content lambda for a BoxWithConstraints (a @Composable BoxWithConstraintsScope.() -> Unit
 * in its compiled form), written as a class. The private constructor limits it to WITH_LOG and
 * PLAIN.
 */
class TopBarBoxContent private constructor(private val variant: Int) :
    Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    companion object {
        /**
         * Variant 0 selects the logging, raised-badge branch.
         */
        val WITH_LOG = TopBarBoxContent(0)
        /**
         * Any variant other than 0 takes the plain branch.
         */
        val PLAIN = TopBarBoxContent(1)
    }

    override fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer, changed: Int) =
        composer.call { Content(boxScope) }

    @Composable
    private fun Content(boxScope: BoxWithConstraintsScope) {
        when (variant) {
            0 -> {
                // Density converts the pixel height constraint to dp, so both offset terms share a
                // unit.
                val density = LocalDensity.current
                Log.d("HomeTopBar", "Constraints: ${boxScope.constraints}")
                // With a box 200 dp wide and 300 px tall at density 2, x = 100 - 6 = 94 dp and y =
                // 150 px = 75 dp, minus 4, so 71 dp. Integer halving rounds an odd pixel height
                // down.
                ProBadge(
                    modifier = Modifier
                        .zIndex(1f)
                        .offset(
                            x = boxScope.maxWidth / 2 - 6.dp,
                            y = with(density) { (boxScope.constraints.maxHeight / 2).toDp() } - 4.dp
                        )
                )
            }
            else -> {
                val density = LocalDensity.current
                ProBadge(
                    modifier = Modifier.offset(
                        x = boxScope.maxWidth / 2 - 6.dp,
                        y = with(density) { (boxScope.constraints.maxHeight / 2).toDp() } - 4.dp
                    )
                )
            }
        }
    }
}

package app.ui.actions

import android.util.Log
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.theme.DimensionValues

/**
 * Compose content lambda for a BoxWithConstraints, written as a class. The private constructor
 * limits it to WITH_LOG and PLAIN.
 */
class TopBarBoxContent private constructor(private val variant: Int) :
    @Composable
    BoxWithConstraintsScope.() -> Unit {

    companion object {
        val WITH_LOG = TopBarBoxContent(0)
        val PLAIN = TopBarBoxContent(1)
    }

    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        when (variant) {
            // Logs the box constraints and raises the badge above its siblings with zIndex 1. The
            // other branch places the badge the same way but without a zIndex.
            0 -> {
                val density = LocalDensity.current
                Log.d("HomeTopBar", "Constraints: ${boxScope.constraints}")
                ProBadge(
                    modifier = Modifier
                        .zIndex(1f)
                        .offset(
                            x = DimensionValues.width / 2 - 6.dp,
                            y = with(density) { (boxScope.constraints.maxHeight / 2).toDp() } - 4.dp
                        )
                )
            }
            else -> {
                val density = LocalDensity.current
                ProBadge(
                    modifier = Modifier.offset(
                        x = DimensionValues.width / 2 - 6.dp,
                        y = with(density) { (boxScope.constraints.maxHeight / 2).toDp() } - 4.dp
                    )
                )
            }
        }
    }
}

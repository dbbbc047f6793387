package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

/**
 * One dot per page, at most [indicatorCount]; the dot of the page the pager is on (or moving to,
 * past half the way) is in the accent colour.
 */
@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    targetPage: Int,
    currentPageOffsetFraction: Float,
    indicatorCount: Int,
) {
    val shownPage = if (kotlin.math.abs(currentPageOffsetFraction) > 0.5f) targetPage else currentPage
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(minOf(pageCount, indicatorCount)) { index ->
            val color = if (index == minOf(shownPage, minOf(pageCount, indicatorCount) - 1)) AppTheme.colors.accent else AppTheme.colors.divider
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}

/*
 * Scrolls to the first page from 1073741823 upward whose index modulo the package count equals
 * targetIndex, null counting as 0.
 */
package app.iap

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ScrollToSelectedJob(
    packages: List<*>,
    targetIndex: Int?,
    pager: PagerState
) {
    var index = 1073741823
    while (index % packages.size != (targetIndex ?: 0)) {
        index++
    }
    pager.scrollToPage(index)
}

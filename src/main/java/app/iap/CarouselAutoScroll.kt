/*
 * Advances the pager one page every delayMs after an initial delayMs wait, wrapping to page 0
 * after the last, until cancelled.
 */
package app.iap

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.CarouselAutoScroll(
    delayMs: Long,
    pager: PagerState,
    pageCount: Int
) {
    delay(delayMs)
    while (true) {
        val nextPage = (pager.currentPage + 1) % pageCount
        pager.scrollToPage(nextPage)
        delay(delayMs)
    }
}

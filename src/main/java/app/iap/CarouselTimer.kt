/*
 * Waits 3000 ms twice, 6000 ms in all, then advances the pager one page every 3000 ms, wrapping
 * from the last page to 0, until cancelled.
 */
package app.iap

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.CarouselTimer(
    pager: PagerState,
    pageCount: Int
) {
    val autoScrollDelay = 3000L
    delay(autoScrollDelay)
    delay(autoScrollDelay)
    while (true) {
        val nextPage = (pager.currentPage + 1) % pageCount
        pager.scrollToPage(nextPage)
        delay(autoScrollDelay)
    }
}

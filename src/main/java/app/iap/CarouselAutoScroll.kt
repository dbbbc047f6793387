package app.iap

import pager.PagerState
import coroutines.CoroutineHelper
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.CarouselAutoScroll(
    delayMs: Long,
    pager: PagerState,
    pageCount: Int
) {
    CoroutineHelper.delay(delayMs)
    while (true) {
        // Wraps from the last page to 0; pageCount 0 throws ArithmeticException.
        val nextPage = (pager.getCurrentPage() + 1) % pageCount
        pager.scrollToPage(nextPage)
        CoroutineHelper.delay(delayMs)
    }
}

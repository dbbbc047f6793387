package app.iap

import pager.PagerState
import coroutines.CoroutineHelper
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.CarouselTimer(
    pager: PagerState,
    pageCount: Int
) {
    val autoScrollDelay = 3000L
    // Two delays make the first scroll wait 6000 ms; later ones come every 3000 ms.
    CoroutineHelper.delay(autoScrollDelay)
    CoroutineHelper.delay(autoScrollDelay)
    while (true) {
        val nextPage = (pager.getCurrentPage() + 1) % pageCount
        pager.scrollToPage(nextPage)
        CoroutineHelper.delay(autoScrollDelay)
    }
}

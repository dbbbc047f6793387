/*
 * Suspends while animating the pager one page past its current page.
 */
package app.newfeature

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToNextPage(pagerState: PagerState) {
    val page = pagerState.currentPage
    pagerState.animateScrollToPage(page + 1)
}

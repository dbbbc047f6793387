package app.newfeature

import pager.ItemScope

suspend fun scrollToNextPage(pagerState: ItemScope) {
    val page = pagerState.currentPageIndex()
    // Targets the page after the current one, suspending while it animates.
    pagerState.animateToPage(page + 1)
}

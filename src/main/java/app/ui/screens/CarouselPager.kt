package app.ui.screens

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.lambda.o_2

/**
 * A horizontal pager over [carouselItems], one page per item, at [pagerState]; [content] draws the
 * page's item (ComposeLambdaWrapper's last kind restarts it).
 */
@Composable
fun CarouselPager(pagerState: PagerState, carouselItems: List<*>, content: o_2) {
    HorizontalPager(state = pagerState) { page ->
        content(carouselItems[page], currentComposer, 0)
    }
}

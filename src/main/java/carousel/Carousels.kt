package carousel

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.crew.CrewDetailViewModel

/** Composables that ComposableUpdateLambda (app/stage) restarts under Carousels. */
object Carousels {
    /**
     * A carousel screen over the navigation and the crew detail view model (kind 14). Its body is
     * not in the first commit: it places nothing until it is identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun CarouselScreen(navController: NavHostController, viewModel: CrewDetailViewModel) {
    }

    /** A carousel (kind 24): one page of [pagerState] per element of [items], showing its text. */
    @Composable
    fun Carousel(pagerState: PagerState, items: List<*>) {
        HorizontalPager(pagerState) { page -> Text(items[page].toString()) }
    }
}

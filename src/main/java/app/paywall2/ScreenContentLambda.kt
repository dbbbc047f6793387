/*
 * Holds the arguments for a pager call and replays them when invoked. An id of 0 goes to
 * ComposeUtils.renderPager, and any other id goes to FeatureCarousel.
 */
package app.paywall2

import app.newfeature.FeatureCarousel
import app.util.ComposeUtils
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes a pager composable on recomposition; id selects which one.
class ScreenContentLambda(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val items: List<Any?>,
    private val changed: Int,
    private val id: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags argument is not used; each call passes the stored changed value with bit
     * 1 set, through updateChangedFlags (for example, a stored 6 becomes 7).
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (id) {
            0 -> ComposeUtils.renderPager(
                modifier,
                pagerState,
                items,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> FeatureCarousel(
                modifier,
                pagerState,
                items,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}

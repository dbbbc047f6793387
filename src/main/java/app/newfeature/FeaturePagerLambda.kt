/*
 * Captures a current feature, pager state, the features not yet shown and a dismiss handler, and
 * composes one of two screens with them. Kind 0 gives FeatureContent and any other kind gives
 * FeatureScreen.
 */
package app.newfeature

import U.call
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.obnerel.closures.ClickActionHandler
import newfeature.NewFeature as NewFeatureEntry

class FeaturePagerLambda(
    val currentFeature: NewFeatureEntry,
    val pagerState: PagerState,
    val unshownFeatures: List<*>,
    val onDismissRequest: ClickActionHandler,
    val changed: Int,
    val kind:Int
)  : Function2<Composer, Int, Unit> {
    /**
     * The List<*> is cast unchecked, so a wrong element type only fails where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p2: Int) {
        when(kind){
            // p2 is unused.
            0 -> composer.call { FeatureContent(currentFeature, pagerState, unshownFeatures as List<NewFeatureEntry>, onDismissRequest) }
            else -> composer.call { FeatureScreen(currentFeature, pagerState, unshownFeatures as List<NewFeatureEntry>, onDismissRequest) }
        }

    }
}

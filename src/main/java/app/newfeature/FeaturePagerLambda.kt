package app.newfeature

import app.obnerel.closures.ClickActionHandler
import newfeature.NewFeatureEntry
import pager.ItemScope
import runtime.Composer
import runtime.updateChangedFlags

class FeaturePagerLambda(
    val currentFeature: NewFeatureEntry,
    val pagerState: ItemScope,
    val unshownFeatures: List<*>,
    val onDismissRequest: ClickActionHandler,
    val changed: Int,
    val kind:Int
)  : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // kind 0 renders FeatureContent and any other value renders FeatureScreen, both with the
        // same captured arguments.
        when(kind){
            // p2 is unused; the flags come from captured changed with bit 0 set.
            0 -> FeatureContent(currentFeature, pagerState, unshownFeatures, onDismissRequest, composer, updatedChanged = updateChangedFlags(changed or 1))
            else ->  FeatureScreen(currentFeature, pagerState, unshownFeatures, onDismissRequest, composer, updatedChanged = updateChangedFlags(changed or 1))
        }

    }
}

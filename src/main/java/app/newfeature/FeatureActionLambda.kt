package app.newfeature

import newfeature.NewFeatureEntry
import runtime.Composer
import runtime.updateChangedFlags

class FeatureActionLambda(
    val currentFeature: NewFeatureEntry,
    val changed: Int,
    val kind:Int)
 :  Function2<Composer?, Int, Unit> {
    /**
     * A null composer is passed on as is to either composable.
     */
    override fun invoke(composer: Composer?, p2: Int) {
        // kind 0 selects FeatureDescription; any other value selects FeatureTitle.
        when(kind){
            0 -> FeatureDescription(currentFeature, composer, updatedChanged = updateChangedFlags(changed or 1))
            else -> FeatureTitle(currentFeature, composer, updatedChanged = updateChangedFlags(changed or 1))
        }
    }
}

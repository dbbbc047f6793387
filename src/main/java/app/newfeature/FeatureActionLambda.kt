package app.newfeature

import U.call
import androidx.compose.runtime.Composer
import newfeature.NewFeature as NewFeatureEntry

class FeatureActionLambda(
    val currentFeature: NewFeatureEntry,
    val changed: Int,
    val kind:Int)
 :  Function2<Composer?, Int, Unit> {
    /**
     * The runtime always hands in a composer; a null one fails here.
     */
    override fun invoke(composer: Composer?, p2: Int) {
        // kind 0 selects FeatureDescription; any other value selects FeatureTitle.
        when(kind){
            0 -> composer!!.call { FeatureDescription(currentFeature) }
            else -> composer!!.call { FeatureTitle(currentFeature) }
        }
    }
}

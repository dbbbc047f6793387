/*
 * Acts as a composable function of a composer and change flags, using the pager state, items and
 * dismiss callback captured at creation. On invoke, kind 0 renders FeaturePage and any other kind
 * renders ScreenComposables.CarouselPager.
 */
package app.newfeature

import app.choreography.HomeClickAction
import app.obnerel.closures.ClickActionHandler
import app.scene.ui2.ScreenComposables
import pager.ItemScope
import runtime.Composer
import runtime.updateChangedFlags

class CarouselLambda(
    val pagerState: ItemScope,
    val carouselItems:List<*>,
    val dismiss:Function0<Unit>,
    val changed: Int,
    val kind:Int
)  : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        when(kind){
            // dismiss must also be a ClickActionHandler here, or a HomeClickAction in the other
            // branch, or the cast throws; changed or 1 sets the low flag bit before
            // updateChangedFlags.
            0 -> FeaturePage(pagerState, carouselItems, dismiss as ClickActionHandler , composer, updatedChanged = updateChangedFlags(changed or 1))
            else -> ScreenComposables.CarouselPager(pagerState,carouselItems,dismiss as HomeClickAction, composer, updateChangedFlags(changed or 1))
        }


    }
}

package app.newfeature

import app.obnerel.closures.ClickActionHandler
import runtime.Composer
import runtime.updateChangedFlags
import ui.Modifier2

class DismissLambda(
    val state: Modifier2,
    val onDismissRequest: ClickActionHandler,
    val options: NewFeatureViewModel,
    val changed: Int,
    val kind:Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; the flags come only from the captured changed value.
     */
    override fun invoke(composer: Composer, p2: Int) {
        when(kind){
            0-> {
                // Bit 0 is always set in the flags passed on, whatever changed held.
                FeatureRoute(state, onDismissRequest, options, composer, updatedChanged = updateChangedFlags(changed or 1))
            }
            else ->{
                FeatureRoute(state, onDismissRequest, options, composer, updatedChanged = updateChangedFlags(changed or 1))
            }
        }
    }
}

/*
 * Holds a modifier, dismiss handler and view model captured at creation, and when invoked composes
 * FeatureRoute with them inside composer.call. The changed and kind values are stored, but every
 * kind value leads to the same FeatureRoute call.
 */
package app.newfeature

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.obnerel.closures.ClickActionHandler

class DismissLambda(
    val state: Modifier,
    val onDismissRequest: ClickActionHandler,
    val options: NewFeatureViewModel,
    val changed: Int,
    val kind:Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; the captured arguments are passed on as they are.
     */
    override fun invoke(composer: Composer, p2: Int) {
        when(kind){
            0-> {
                composer.call { FeatureRoute(state, onDismissRequest, options) }
            }
            else ->{
                composer.call { FeatureRoute(state, onDismissRequest, options) }
            }
        }
    }
}

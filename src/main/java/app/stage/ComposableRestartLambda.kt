/*
 * Re-runs one of twelve composables with a captured argument when Compose restarts it. The
 * `variant` chosen at construction picks the composable. The stored `argument` is cast to the
 * parameter type that composable expects. It is then passed along with the composer and the saved
 * `changed` flags, so one class serves as the restart lambda for many different call sites.
 */
package app.stage

import android.graphics.RectF
import android.net.Uri
import android.support.v4.media.session.ChoreographyListContent
import android.support.v4.media.session.DrawerContent
import android.support.v4.media.session.ScreenContent
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.carousel.Tip
import app.choreography.ChoreographyListViewModel
import app.crew.immutable.ImmutableCrew
import app.helpers.tipCard
import app.ui2.PlayerUi
import app.util.NumberLabel
import app.util.UriImage
import app.util.renderCrewName
import choreography.properties.ImmutableFormation
import player.PlayerState
import preview.FormationPreview
import routes.AppNavHost
import screens.ScreenModel
import shapes.RectPreview
import ui.dialog.AxisData
import ui.dialog.orientedDivider

/** Re-invokes a composable with its captured argument and updated change flags. */
class ComposableRestartLambda(
    private val argument: Any?,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * The `force` argument is ignored; the flags passed on always come from the stored `changed`
     * value.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // Each branch ORs 1 into the stored mask before updateChangedFlags, so every restart
            // passes the same adjusted flags whatever `force` is.
            0 -> ChoreographyListContent(argument as ChoreographyListViewModel, composer, updateChangedFlags(changed or 1))
            1 -> RectPreview(argument as RectF, composer, updateChangedFlags(changed or 1))
            2 -> FormationPreview(argument as ImmutableFormation, composer, updateChangedFlags(changed or 1))
            3 -> ScreenContent(argument as ScreenModel, composer, updateChangedFlags(changed or 1))
            4 -> DrawerContent(argument as DrawerState, composer, updateChangedFlags(changed or 1))
            5 -> tipCard(argument as Tip, composer, updateChangedFlags(changed or 1))
            6 -> orientedDivider(argument as AxisData, composer, updateChangedFlags(changed or 1))
            7 -> UriImage(argument as Uri, composer, updateChangedFlags(changed or 1))
            8 -> PlayerUi(argument as PlayerState, composer, updateChangedFlags(changed or 1))
            9 -> renderCrewName(argument as ImmutableCrew, composer, updateChangedFlags(changed or 1))
            // This is the only branch whose cast allows null; in the others a null or wrongly
            // typed argument makes the cast throw.
            10 -> NumberLabel(argument as Int?, composer, updateChangedFlags(changed or 1))
            else -> AppNavHost(argument as NavHostController, composer, updateChangedFlags(changed or 1))
        }
    }
}

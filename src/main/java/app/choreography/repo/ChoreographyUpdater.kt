/*
 * Runs one action chosen by kind, using value as its payload. Kinds 0–2 set a stage margin count
 * on a Choreography, 3 and 4 edit its formations or prop order, 5–9 write a counter into
 * ReviewData, and higher kinds run a composable against the receiver. For kinds 11, 15 and the
 * default, value is first ORed with 1 and then passed on with the receiver. The result is always
 * Unit, so callers use it only for its side effect.
 */
package app.choreography.repo

import android.util.Log
import app.choreography.ui2.controlPanel
import app.choreography.ui2.controlsSection
import U.call
import app.main.MainScreenKt
import app.paywall2.CheckmarkIcon
import app.paywall2.FeatureList
import app.paywall2.LocalizedBanner
import app.scene.SceneScreen
import app.scene.ui2.PreviewContent
import app.stage.ui.FormationUi
import app.ui.screens.AppNavigation
import app.util.AppUtils
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.review.ReviewData
import choreography.ui.AbstractValueDecoder

class ChoreographyUpdater(val value: Int, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * The no-argument form uses kind 6, so invoking it stores 46 as
     * ReviewData.lastRequestVersionCode.
     */
    constructor() : this(46, 6)

    /**
     * For kinds 0–9 the second argument is the object that gets changed. For kinds 10 and up only
     * the receiver is used. Each branch casts to the type it expects, so passing the wrong object
     * for the kind throws a ClassCastException.
     */
    override fun invoke(receiver: Any?, value: Any?): Any? {
        when (kind) {
            0 -> { (value as Choreography).backstageSquares = this.value }
            1 -> { (value as Choreography).sidestageSquares = this.value }
            2 -> { (value as Choreography).frontstageSquares = this.value }
            3 -> { (value as Choreography).formations.removeAt(this.value) }
            4 -> {
                val choreography = value as Choreography
                val index = this.value
                // Moves the prop id at the index to the end of the order
                if (index >= 0 && index < choreography.propIdOrder.size) {
                    val id = choreography.propIdOrder.removeAt(index)
                    choreography.propIdOrder.add(id)
                    Log.d("ChoreographyRepository", "After repo update: " + choreography.propIdOrder)
                }
            }
            5 -> { (value as ReviewData).numberOfSessionsBeforeRequest = this.value }
            6 -> { (value as ReviewData).lastRequestVersionCode = this.value }
            7 -> { (value as ReviewData).numberOfSavesBeforeRequest = this.value }
            8 -> { (value as ReviewData).numberOfTimesRequested = this.value }
            9 -> { (value as ReviewData).numberOfExportsBeforeRequest = this.value }
            10 -> (receiver as U.s_2).call { FormationUi.showSpacer() }
            // ORing with 1 forces the low bit on, so a value of 4 becomes 5 and a value of 5 stays
            // 5 before reaching the sheet handle.
            11 -> AbstractValueDecoder.SheetHandle(U.d_2.d0(this.value or 1), receiver as U.s_2)
            12 -> (receiver as U.s_2).call { SceneScreen.Content() }
            13 -> (receiver as U.s_2).call { controlPanel() }
            14 -> (receiver as U.s_2).call { controlsSection() }
            15 -> PreviewContent(U.d_2.d0(this.value or 1), receiver as U.s_2)
            16 -> (receiver as U.s_2).call { LocalizedBanner() }
            17 -> (receiver as U.s_2).call { FeatureList() }
            18 -> (receiver as U.s_2).call { CheckmarkIcon() }
            19 -> (receiver as U.s_2).call { AppUtils.InfoList() }
            // renderHomeScreen is AppNavigation: MainScreen's surface content, the navigation host
            // that starts at the home screen.
            20 -> (receiver as U.s_2).call { AppNavigation() }
            else -> MainScreenKt.MainScreen(U.d_2.d0(this.value or 1), receiver as U.s_2)
        }
        // The composable branches also end here, so every kind returns Unit.
        return Unit
    }
}

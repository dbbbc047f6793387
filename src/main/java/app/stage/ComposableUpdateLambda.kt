package app.stage

import app.crew.CrewDetailViewModel
import app.iap.IapViewModel
import app.scene.ui2.HelpButton
import app.scene.ui2.LoadCrewDancers

/**
 * Re-invokes one of several composables, selected by [kind], with the captured
 * [receiver] and [target] arguments.
 */
class ComposableUpdateLambda(
    val receiver: Any?,
    val target: Any?,
    val changedFlags: Int,
    val kind: Int,
) : (U.s_2, Int) -> Unit {

    override fun invoke(composer: U.s_2, changed: Int) {
        // The incoming changed argument is ignored. Each rerun uses the flags captured at
        // creation, with bit 0 forced on.
        val flags = U.d_2.d0(this.changedFlags or 1)
        // Each kind fixes the runtime types of receiver and target. A mismatch, or a null in these
        // non-null casts, fails here at the cast, not at construction.
        when (this.kind) {
            0 -> throw IllegalStateException("android.support.v4.media.session.b_2.a is not part of this program")

            1 -> throw IllegalStateException("android.support.v4.media.session.b_2.h is not part of this program")

            2 -> throw IllegalStateException("Widgets.ControlsPanel is not part of this program")

            3 -> throw IllegalStateException("Stage.ChoreographyStage is not part of this program")

            // Target is passed first here, unlike the other branches. This matches the argument
            // order of the secondary constructor.
            4 -> throw IllegalStateException("Layouts.ScreenLayout is not part of this program")

            5 -> throw IllegalStateException("DancerViews.DancerNames is not part of this program")

            6 -> throw IllegalStateException("Layouts.ContentBox is not part of this program")

            7 -> throw IllegalStateException("Panels.Panel is not part of this program")

            8 -> throw IllegalStateException("HeaderBars.HeaderBar is not part of this program")

            // This is a member call on the receiver, so only target is passed as an argument.
            9 -> throw IllegalStateException(" is not part of this program")

            // Only the raw Function2 type is checked. A lambda with the wrong parameter types
            // passes this cast and fails later, when it is called.
            10 -> throw IllegalStateException("LifecycleEffects.OnLifecycleEvent is not part of this program")

            11 -> throw IllegalStateException("Layouts.Label is not part of this program")

            12 -> throw IllegalStateException("Screens.StateScreen is not part of this program")

            13 -> LoadCrewDancers(
                receiver as B.F_2?,
                target as CrewDetailViewModel?,
                composer,
                flags,
            )

            14 -> throw IllegalStateException("Carousels.CarouselScreen is not part of this program")

            15 -> throw IllegalStateException("Navigation.AppNavHost is not part of this program")

            16 -> throw IllegalStateException("Navigation.RouteScreen is not part of this program")

            17 -> throw IllegalStateException("Components.ActionButton is not part of this program")

            18 -> throw IllegalStateException("Details.ChoreographyDetails is not part of this program")

            19 -> throw IllegalStateException("Menus.NavigationMenu is not part of this program")

            20 -> throw IllegalStateException("Screens.CrewScreen is not part of this program")

            21 -> throw IllegalStateException("Details.ProfileDetails is not part of this program")

            22 -> throw IllegalStateException("Components.TitledText is not part of this program")

            23 -> HelpButton(
                receiver as g0.r_2?,
                target as IapViewModel?,
                composer,
                flags,
            )

            // Element types are not checked here. A list of the wrong element type fails only when
            // an element is used.
            24 -> throw IllegalStateException("Carousels.Carousel is not part of this program")

            // Both casts check only the raw Function2 type, not its parameter types.
            25 -> throw IllegalStateException("ProGate.ProGate is not part of this program")

            26 -> throw IllegalStateException("DialogScreens.DialogHost is not part of this program")

            // Kind 27 is the last explicit case. Every other value, negative ones included, falls
            // through to DismissPrompt.
            27 -> throw IllegalStateException("DialogScreens.DialogContainer is not part of this program")

            else -> throw IllegalStateException("Components.DismissPrompt is not part of this program")
        }
    }
}

package app.stage

import carousel.Carousels
import choreography.Choreography
import components.Components
import components.GridComponents
import controls.ControlsState
import crew.Crew
import dancers.DancerViews
import details.Details
import dialogs.DialogState
import effects.LifecycleEffects
import forms.FormState
import grid.GridViewModel
import header.Header
import header.HeaderBars
import layout.Layouts
import main.DismissCallback
import main.MainState
import main.MainViewModel
import menu.MenuState
import navigation.Menus
import navigation.Navigation
import panels.PanelState
import panels.Panels
import profile.ProfileState
import routes.Route
import screens.DialogScreens
import screens.Screens
import sections.SectionState
import sheets.DismissAction
import sheets.SheetState
import stage.Stage
import subscription.ProGate
import widgets.Widgets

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

    /**
     * Stores model as receiver and bus as target, with kind 4. Branch 4 reads them back in that
     * order, so swapping them breaks its casts.
     */
    constructor(bus: EventBus, model: ScreenModel, changedFlags: Int) : this(model, bus, changedFlags, 4)

    override fun invoke(composer: U.s_2, changed: Int) {
        // The incoming changed argument is ignored. Each rerun uses the flags captured at
        // creation, with bit 0 forced on.
        val flags = U.d_2.d0(this.changedFlags or 1)
        // Each kind fixes the runtime types of receiver and target. A mismatch, or a null in these
        // non-null casts, fails here at the cast, not at construction.
        when (this.kind) {
            0 -> android.support.v4.media.session.b_2.a(
                receiver as SectionState,
                target as EventBus,
                composer,
                flags,
            )

            1 -> android.support.v4.media.session.b_2.h(
                receiver as PanelState,
                target as ControlsState,
                composer,
                flags,
            )

            2 -> Widgets.ControlsPanel(
                receiver as FormState,
                target as ControlsState,
                composer,
                flags,
            )

            3 -> Stage.ChoreographyStage(
                receiver as g0.r_2,
                target as Choreography,
                composer,
                flags,
            )

            // Target is passed first here, unlike the other branches. This matches the argument
            // order of the secondary constructor.
            4 -> Layouts.ScreenLayout(
                target as EventBus,
                receiver as ScreenModel,
                composer,
                flags,
            )

            5 -> DancerViews.DancerNames(
                receiver as e0.t_2,
                target as ScreenModel,
                composer,
                flags,
            )

            6 -> Layouts.ContentBox(
                receiver as g0.r_2,
                target as c0.o_2,
                composer,
                flags,
            )

            7 -> Panels.Panel(
                receiver as PanelState,
                target as DialogState,
                composer,
                flags,
            )

            8 -> HeaderBars.HeaderBar(
                receiver as Header,
                target as T.a_2,
                composer,
                flags,
            )

            // This is a member call on the receiver, so only target is passed as an argument.
            9 -> (receiver as Header).Content(
                target as g0.r_2,
                composer,
                flags,
            )

            // Only the raw Function2 type is checked. A lambda with the wrong parameter types
            // passes this cast and fails later, when it is called.
            10 -> LifecycleEffects.OnLifecycleEvent(
                receiver as androidx.lifecycle.B_2,
                target as Function2<*, *, *>,
                composer,
                flags,
            )

            11 -> Layouts.Label(
                receiver as String,
                target as g0.d_2,
                composer,
                flags,
            )

            12 -> Screens.StateScreen(
                receiver as e8.k,
                target as g0.r_2,
                composer,
                flags,
            )

            13 -> GridComponents.ItemGrid(
                receiver as B.F_2,
                target as GridViewModel,
                composer,
                flags,
            )

            14 -> Carousels.CarouselScreen(
                receiver as k3.x_2,
                target as GridViewModel,
                composer,
                flags,
            )

            15 -> Navigation.AppNavHost(
                receiver as k3.x_2,
                target as MainViewModel,
                composer,
                flags,
            )

            16 -> Navigation.RouteScreen(
                receiver as Route,
                target as MainViewModel,
                composer,
                flags,
            )

            17 -> Components.ActionButton(
                receiver as String,
                target as Function0<*>,
                composer,
                flags,
            )

            18 -> Details.ChoreographyDetails(
                receiver as Choreography,
                target as MainViewModel,
                composer,
                flags,
            )

            19 -> Menus.NavigationMenu(
                receiver as MainState,
                target as MenuState,
                composer,
                flags,
            )

            20 -> Screens.CrewScreen(
                receiver as Crew,
                target as MainViewModel,
                composer,
                flags,
            )

            21 -> Details.ProfileDetails(
                receiver as ProfileState,
                target as SheetState,
                composer,
                flags,
            )

            22 -> Components.TitledText(
                receiver as String,
                target as String,
                composer,
                flags,
            )

            23 -> GridComponents.SheetContent(
                receiver as g0.r_2,
                target as SheetState,
                composer,
                flags,
            )

            // Element types are not checked here. A list of the wrong element type fails only when
            // an element is used.
            24 -> Carousels.Carousel(
                receiver as E.e_2,
                target as List<*>,
                composer,
                flags,
            )

            // Both casts check only the raw Function2 type, not its parameter types.
            25 -> ProGate.ProGate(
                receiver as Function2<*, *, *>,
                target as Function2<*, *, *>,
                composer,
                flags,
            )

            26 -> DialogScreens.DialogHost(
                receiver as DialogState,
                target as DismissAction,
                composer,
                flags,
            )

            // Kind 27 is the last explicit case. Every other value, negative ones included, falls
            // through to DismissPrompt.
            27 -> DialogScreens.DialogContainer(
                receiver as c0.o_2,
                target as s7.e_2,
                composer,
                flags,
            )

            else -> Components.DismissPrompt(
                receiver as MainViewModel,
                target as DismissCallback,
                composer,
                flags,
            )
        }
    }
}

/*
 * Re-runs one of 28 composable calls, chosen by kind, with the two captured values cast to that
 * call's parameter types. Kinds 0, 1, 6, 13 and 23 get the composer and derived flags passed
 * directly, and the rest are run through the imported call extension on the composer. A captured
 * value of the wrong type throws at the cast when the lambda is invoked, not when it is built.
 * Kinds outside 0 to 27 all fall to the final branch.
 */
package app.stage

import androidx.navigation.NavHostController
import androidx.compose.ui.Alignment
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.grid.LazyGridState
import U.call
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.actions.DismissAction
import app.coroutine2.ComposeUiHelpers
import app.crew.CrewDetailViewModel
import app.crew.CrewDetailViewModel as GridViewModel
import app.dialog.DialogState
import app.iap.IapViewModel
import app.iap.IapViewModel as SheetState
import app.main.MainViewModel
import app.platform.OnLifecycleEvent
import app.scene.ui2.HelpButton
import app.scene.ui2.LoadCrewDancers
import carousel.Carousels
import choreography.ui.AbstractValueDecoder
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import components.Components
import controls.ControlsState
import dancers.DancerViews
import details.Details
import forms.FormState
import header.HeaderBars
import layout.Layouts
import main.DismissCallback
import main.MainState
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
import stage.Stage
import subscription.ProGate
import ui.dialog.DialogHeader as Header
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
     * Stores model as receiver and bus as target with kind 4, which is the order branch 4 casts
     * them back in, so callers pass bus first here.
     */
    constructor(bus: EventBus, model: ScreenModel, changedFlags: Int) : this(model, bus, changedFlags, 4)

    /**
     * Covers the generic casts below, such as the Function2 and List targets, where only the raw
     * type is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: U.s_2, changed: Int) {
        // Flags come from the stored changedFlags with bit 0 set; for example 6 becomes 7 before
        // U.d_2.d0. The changed parameter is not read.
        val flags = U.d_2.d0(this.changedFlags or 1)
        // A non-null cast on a null value throws, so only kinds 13 and 23 accept null captured
        // values.
        when (this.kind) {
            // Kind 0 expects a SectionState receiver and an EventBus target.
            0 -> android.support.v4.media.session.b_2.a(
                receiver as SectionState,
                target as EventBus,
                composer,
                flags,
            )

            // Kind 1 pairs a PanelState with a ControlsState.
            1 -> android.support.v4.media.session.b_2.h(
                receiver as PanelState,
                target as ControlsState,
                composer,
                flags,
            )

            // Kind 2 pairs a FormState with a ControlsState.
            2 -> composer.call {
                Widgets.ControlsPanel(
                    receiver as FormState,
                    target as ControlsState,
                )
            }

            // Kind 3 takes g0.r_2 and a Choreography.
            3 -> composer.call {
                Stage.ChoreographyStage(
                    receiver as g0.r_2,
                    target as Choreography,
                )
            }

            // Target and receiver are passed in swapped order here, bus first, matching the
            // secondary constructor.
            4 -> composer.call {
                Layouts.ScreenLayout(
                    target as EventBus,
                    receiver as ScreenModel,
                )
            }

            // The receiver cast checks only the raw e0.t_2 type, since its type arguments are
            // star-projected.
            5 -> composer.call {
                DancerViews.DancerNames(
                    receiver as e0.t_2<*, *>,
                    target as ScreenModel,
                )
            }

            // Kind 6 passes composer and flags itself and takes g0.r_2 with c0.o_2.
            6 -> AbstractValueDecoder.ContentLayout(
                receiver as g0.r_2,
                target as c0.o_2,
                composer,
                flags,
            )

            // Kind 7 pairs a PanelState with a DialogState.
            7 -> composer.call {
                Panels.Panel(
                    receiver as PanelState,
                    target as DialogState,
                )
            }

            // Kind 8 takes a Header receiver and a T.a_2 target.
            8 -> composer.call {
                HeaderBars.HeaderBar(
                    receiver as Header,
                    target as T.a_2,
                )
            }

            // Content is called as a member of the receiver, not through a top-level or object
            // function as in the other branches.
            9 -> composer.call {
                (receiver as Header).Content(
                    target as g0.r_2,
                )
            }

            // The cast checks only that target is a two-argument function, so a lambda with other
            // parameter types fails only when it is called.
            10 -> composer.call {
                OnLifecycleEvent(
                    receiver as androidx.lifecycle.B_2,
                    target as Function2<LifecycleOwner, Lifecycle.Event, Unit>,
                )
            }

            // Kind 11 takes a String and an Alignment.
            11 -> composer.call {
                Layouts.Label(
                    receiver as String,
                    target as Alignment,
                )
            }

            // Kind 12 takes e8.k and g0.r_2.
            12 -> composer.call {
                Screens.StateScreen(
                    receiver as e8.k,
                    target as g0.r_2,
                )
            }

            // Both casts are nullable, so null grid state or view model reach LoadCrewDancers
            // unchanged.
            13 -> LoadCrewDancers(
                receiver as LazyGridState?,
                target as CrewDetailViewModel?,
                composer,
                flags,
            )

            // Kinds 14 and 15 both take a NavHostController receiver but different view models.
            14 -> composer.call {
                Carousels.CarouselScreen(
                    receiver as NavHostController,
                    target as GridViewModel,
                )
            }

            15 -> composer.call {
                Navigation.AppNavHost(
                    receiver as NavHostController,
                    target as MainViewModel,
                )
            }

            // Kind 16 pairs a Route with a MainViewModel.
            16 -> composer.call {
                Navigation.RouteScreen(
                    receiver as Route,
                    target as MainViewModel,
                )
            }

            // Kind 17 pairs a String label with a no-argument callback.
            17 -> composer.call {
                ComposeUiHelpers.ActionButton(
                    receiver as String,
                    target as () -> Unit,
                )
            }

            // Kind 18 pairs a Choreography with a MainViewModel.
            18 -> composer.call {
                Details.ChoreographyDetails(
                    receiver as Choreography,
                    target as MainViewModel,
                )
            }

            // Kind 19 pairs a MainState with a MenuState.
            19 -> composer.call {
                Menus.NavigationMenu(
                    receiver as MainState,
                    target as MenuState,
                )
            }

            // Kind 20 pairs a Crew with a MainViewModel.
            20 -> composer.call {
                Screens.CrewScreen(
                    receiver as Crew,
                    target as MainViewModel,
                )
            }

            // Kind 21 casts target through the IapViewModel alias SheetState.
            21 -> composer.call {
                Details.ProfileDetails(
                    receiver as ProfileState,
                    target as SheetState,
                )
            }

            // Kind 22 takes two Strings, in receiver then target order.
            22 -> composer.call {
                Components.TitledText(
                    receiver as String,
                    target as String,
                )
            }

            // Like kind 13, this branch uses nullable casts and passes composer and flags
            // directly.
            23 -> HelpButton(
                receiver as g0.r_2?,
                target as IapViewModel?,
                composer,
                flags,
            )

            // Only the List type of target is checked, not its element type.
            24 -> composer.call {
                Carousels.Carousel(
                    receiver as PagerState,
                    target as List<*>,
                )
            }

            // Both captured values must be composable lambdas taking no arguments.
            25 -> composer.call {
                ProGate.ProGate(
                    receiver as @Composable () -> Unit,
                    target as @Composable () -> Unit,
                )
            }

            // Kind 26 pairs a DialogState with a DismissAction.
            26 -> composer.call {
                DialogScreens.DialogHost(
                    receiver as DialogState,
                    target as DismissAction,
                )
            }

            // The receiver must pass both casts, first to c0.o_2 and then to a composable lambda.
            27 -> composer.call {
                DialogScreens.DialogContainer(
                    receiver as c0.o_2 as @Composable () -> Unit,
                    target as s7.e_2,
                )
            }

            else -> composer.call {
                // Every kind outside 0 to 27, including negative ones, ends here and expects a
                // MainViewModel and a DismissCallback.
                Components.DismissPrompt(
                    receiver as MainViewModel,
                    target as DismissCallback,
                )
            }
        }
    }
}

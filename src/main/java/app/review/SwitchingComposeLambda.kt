/*
 * Re-invokes one of many composables from a single Function2<Composer, Int, Unit> object, using
 * the tag in kind to pick which one. The object stores four untyped capture slots and a flags
 * word. The secondary constructors place their typed arguments into those slots, in an order that
 * matches the casts invoke later applies. When invoked, the object ignores its Int argument, casts
 * each slot back to the parameter type that the chosen target expects, and calls the target with
 * the composer and the adjusted stored flags. If a slot's contents do not match what the selected
 * branch casts to, that cast throws at call time.
 */
package app.review

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import Q.U_2
import androidx.compose.material3.SnackbarHostState
import Q.q_2
import Q.v1
import U.Y_2
import U.d_2
import android.content.Context
import androidx.compose.runtime.Composer
import app.choreo.ui.StageViewModel
import app.choreography.ChoreographyViewModel
import app.choreography.ClickAction
import app.choreography.CrewViewModel
import app.choreography.HomeClickAction
import app.choreography.screen.ChoreographyScreen
import app.choreography.ui2.ActionButtons
import app.choreography.ui2.DrawerToggleAction
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.addDancerButton
import app.composables.StageHost
import app.composables.showColorPalette
import app.composables.showCreateScreen
import app.composables.showStageWithSettings
import app.formation.FormationManager
import app.formation.ui.FormationPager
import app.formation.ui.SectionButton
import app.geometry.StageSize
import app.iap.IapViewModel
import app.main.MainViewModel
import app.messaging.MessageSink
import app.paywall.PanelComposable
import app.paywall.dialog.PaywallDialog
import app.player.PlayerViewModel
import app.position.ScreenPosition
import app.render.ItemView
import app.render.RenderView
import app.scene.ChoreographyEffect
import app.scene.GhostDancerEffects
import app.scene.ui2.DescriptionPager
import app.scene.ui2.OverlayContent
import app.scene.ui2.SnackbarHostContent
import app.scene.ui2.SnackbarHostPanel
import app.screens.PaywallScreen
import app.screens.ScrollableContainer
import app.stage.ChoreographyViewModel2
import app.stage.CrewViewModel as StageCrewViewModel
import app.ui.actions.MainScreen
import app.ui.onboarding.PaywallData
import app.viewmodel.ScreenViewModel
import obnerel.ui.support.ExportSection
import choreography.properties.ChoreographySettingsDto
import com.google.android.filament.Engine
import e0.t_2
import g0.r_2
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import n0.v_2
import u.C0
import ui.dialog.AxisData
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonModel
import ui.dialog.dialogButton
import z.m0_2

/**
 * Restart lambda shared by several composables: [kind] selects the composable,
 * which is called again with the four captured values, the composer and the
 * updated [changedFlags].
 */
class SwitchingComposeLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 15 lambda. The screen view model goes into the second slot and the nav
     * controller into the third, which is the reverse of the parameter order here, because the
     * kind 15 branch reads secondCapture as ScreenViewModel and thirdCapture as NavHostController.
     */
    constructor(
        paywallData: PaywallData,
        navController: NavHostController,
        screenViewModel: ScreenViewModel,
        dismissAction: Function0<Unit>,
        changedFlags: Int,
    ) : this(paywallData, screenViewModel, navController, dismissAction, changedFlags, 15)

    /**
     * Builds a kind 11 lambda. The slots are filled in the order selection, modifier, stage view
     * model, settings toggle. The kind 11 branch reads them back from the first, second, third and
     * fourth slots respectively, so moving any argument here means editing that branch too.
     */
    constructor(
        modifier: r_2,
        onSettingsButtonClicked: DrawerToggleAction,
        selection: ExportableSelection,
        stageViewModel: StageViewModel,
        changedFlags: Int,
    ) : this(selection, modifier, stageViewModel, onSettingsButtonClicked, changedFlags, 11)

    // Takes the last two captures in swapped order; the flag only selects this overload.
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        fourthCapture: Any?,
        thirdCapture: Any?,
        changedFlags: Int,
        kind: Int,
        swapped: Boolean,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, changedFlags, kind)

    // The first capture is the button's row scope receiver, which is not passed on.
    constructor(
        text: String,
        colors: q_2,
        onClick: Function0<Unit>,
        changedFlags: Int,
    ) : this(m0_2.a, text, colors, onClick, changedFlags, 4)

    /**
     * Builds a kind 21 lambda. The slots are filled in the order nav controller, screen view
     * model, message sink, IAP view model, and the kind 21 branch casts the slots in exactly that
     * order. The constructor's own parameter order differs, so callers can pass arguments in the
     * natural order while the slots keep what the branch expects.
     */
    constructor(
        navController: NavHostController,
        iapViewModel: IapViewModel,
        messageSink: MessageSink,
        screenViewModel: ScreenViewModel,
        changedFlags: Int,
    ) : this(navController, screenViewModel, messageSink, iapViewModel, changedFlags, 21)

    /**
     * The second parameter is never read; the flags forwarded to the target come only from the
     * stored changedFlags. As a result, repeated invocations pass the same flag value each time.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Kinds 0 through 21 each have their own branch, and any other value, negatives included,
        // falls through to DescriptionPager. Each branch maps slots to parameters independently,
        // so a slot's role depends on the kind and not on its position alone.
        when (kind) {
            // Every branch forwards changedFlags with its lowest bit set before passing it through
            // d_2.d0. For example, stored flags of 6 (binary 110) become 7, while stored flags of
            // 7 stay 7 because the bit is already set.
            0 -> ExportSection(
                selection = firstCapture as ExportableSelection,
                screenViewModel = secondCapture as ScreenViewModel,
                messageSink = thirdCapture as MessageSink,
                dismissAction = fourthCapture as ClickAction,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // In this branch the fourth slot supplies positiveAction and the third slot supplies
            // negativeAction, so the slot order does not follow the parameter order.
            1 -> showCreateScreen(
                selection = firstCapture as ExportableSelection,
                screenViewModel = secondCapture as ScreenViewModel,
                positiveAction = fourthCapture as ClickAction,
                negativeAction = thirdCapture as ClickAction,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Arguments are passed positionally as first, second, fourth, third. The
            // PlayerViewModel in the fourth slot therefore fills the third parameter, and the
            // MessageSink in the third slot fills the last one.
            2 -> android.support.v4.media.session.b_2.g(
                firstCapture as StageConfigViewModel,
                secondCapture as ChoreographyViewModel2,
                fourthCapture as PlayerViewModel,
                thirdCapture as MessageSink,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // All four slots map straight across in order, from the stage config view model to the
            // formation manager.
            3 -> FormationPager(
                viewModel = firstCapture as StageConfigViewModel,
                choreographyViewModel = secondCapture as ChoreographyViewModel2,
                playerViewModel = thirdCapture as PlayerViewModel,
                formationManager = fourthCapture as FormationManager,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // The first slot is left unread here. Text, colors and click handler come from slots
            // two to four, which is where the four-argument text constructor stores them.
            4 -> SectionButton(
                text = secondCapture as String,
                colors = thirdCapture as q_2,
                onClick = fourthCapture as Function0<Unit>,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Reads the modifier, a C0 scroll value, and the two view models straight from slots
            // one to four.
            5 -> ScrollableContainer(
                modifier = firstCapture as r_2,
                scrollState = secondCapture as C0,
                choreographyViewModel = thirdCapture as ChoreographyViewModel2,
                playerViewModel = fourthCapture as PlayerViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Passes all four slots positionally in slot order, each cast to the type listed.
            6 -> android.support.v4.media.session.b_2.f(
                firstCapture as Ja.b_2,
                secondCapture as CoroutineScope,
                thirdCapture as v1,
                fourthCapture as PanelComposable,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // The third and fourth slots must both hold an ItemView, used here as the viewer and
            // the anchor renderer respectively.
            7 -> showStageWithSettings(
                stage = firstCapture as RenderView,
                choreographySettingsDto = secondCapture as ChoreographySettingsDto,
                viewer = thirdCapture as ItemView,
                anchorRenderer = fourthCapture as ItemView,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Ghost node data, stage size and the two view models come from slots one to four in
            // order.
            8 -> GhostDancerEffects(
                ghostDancerNodes = firstCapture as t_2,
                stageSize = secondCapture as StageSize,
                choreographyViewModel = thirdCapture as ChoreographyViewModel2,
                playerViewModel = fourthCapture as PlayerViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Requires a RenderView, an Android Context, a Filament Engine and the choreography
            // settings, held in slots one to four.
            9 -> ChoreographyEffect(
                stage = firstCapture as RenderView,
                context = secondCapture as Context,
                engine = thirdCapture as Engine,
                choreographySettingsDto = fourthCapture as ChoreographySettingsDto,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // The MainViewModel in the fourth slot is passed as showToast, and the MessageSink in
            // the third slot is passed as messageSink.
            10 -> addDancerButton(
                playerViewModel = firstCapture as PlayerViewModel,
                choreographyViewModel = secondCapture as ChoreographyViewModel2,
                showToast = fourthCapture as MainViewModel,
                messageSink = thirdCapture as MessageSink,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // This branch is the reader for the five-argument constructor that uses the modifier
            // and DrawerToggleAction; its slot layout is fixed by that constructor.
            11 -> ActionButtons.actionBar(
                modifier = secondCapture as r_2,
                onSettingsButtonClicked = fourthCapture as DrawerToggleAction,
                selection = firstCapture as ExportableSelection,
                stageViewModel = thirdCapture as StageViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // The third slot must hold the stage package's CrewViewModel, imported under the alias
            // StageCrewViewModel, and not the choreography package's CrewViewModel that kind 18
            // uses.
            12 -> StageHost(
                choreographyViewModel = firstCapture as ChoreographyViewModel2,
                stageConfigViewModel = secondCapture as StageConfigViewModel,
                crewViewModel = thirdCapture as StageCrewViewModel,
                mainViewModel = fourthCapture as MainViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Drawer state, coroutine scope, stage config view model and main view model are read
            // from slots one to four.
            13 -> ChoreographyScreen(
                drawerState = firstCapture as U_2,
                scope = secondCapture as CoroutineScope,
                viewModel = thirdCapture as StageConfigViewModel,
                mainViewModel = fourthCapture as MainViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Modifier, button model, axis data and button style come from slots one to four in
            // order.
            14 -> dialogButton(
                modifier = firstCapture as r_2,
                button = secondCapture as DialogButtonModel,
                axis = thirdCapture as AxisData,
                style = fourthCapture as ButtonStyle,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // This branch matches the kind 15 constructor. The Function0<Unit> cast only checks
            // for Function0, since generic arguments are erased at runtime.
            15 -> PaywallScreen(
                paywallData = firstCapture as PaywallData,
                navController = thirdCapture as NavHostController,
                screenViewModel = secondCapture as ScreenViewModel,
                dismissAction = fourthCapture as Function0<Unit>,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // The List<*> and Function1<*, *> casts check only the outer type; the element and
            // argument types are not verified at runtime.
            16 -> showColorPalette(
                currentColor = firstCapture as v_2,
                colorPalette = secondCapture as List<*>,
                onSelectColor = thirdCapture as Function1<*, *>,
                onDismissRequest = fourthCapture as Function0<Unit>,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Three slots, the first, second and fourth, must each hold a SnackbarHostState, while
            // the third slot holds the MessageSink.
            17 -> SnackbarHostContent(
                backgroundColor = firstCapture as SnackbarHostState,
                titleColor = secondCapture as SnackbarHostState,
                actionColor = fourthCapture as SnackbarHostState,
                messageSink = thirdCapture as MessageSink,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // This branch uses the choreography package's ChoreographyViewModel and CrewViewModel,
            // both different from the stage package types that other kinds use.
            18 -> MainScreen(
                menuDrawerState = firstCapture as U_2,
                navController = secondCapture as NavHostController,
                sceneViewModel = thirdCapture as ChoreographyViewModel,
                crewViewModel = fourthCapture as CrewViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // The fourth slot supplies the IAP view model and the third slot supplies the message
            // sink.
            19 -> SnackbarHostPanel(
                modifier = firstCapture as r_2,
                navController = secondCapture as NavHostController,
                iapViewModel = fourthCapture as IapViewModel,
                messageSink = thirdCapture as MessageSink,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // Modifier, screen position, nav controller and IAP view model are read straight from
            // slots one to four.
            20 -> OverlayContent(
                modifier = firstCapture as r_2,
                position = secondCapture as ScreenPosition,
                navController = thirdCapture as NavHostController,
                iapViewModel = fourthCapture as IapViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            // This branch matches the kind 21 constructor, which fixes which slot holds each of
            // the nav controller, IAP view model, message sink and screen view model.
            21 -> PaywallDialog(
                navController = firstCapture as NavHostController,
                iapViewModel = fourthCapture as IapViewModel,
                messageSink = thirdCapture as MessageSink,
                screenViewModel = secondCapture as ScreenViewModel,
                composer,
                d_2.d0(changedFlags or 1),
            )

            else -> DescriptionPager(
                pagerState = firstCapture as PagerState,
                carouselItems = secondCapture as List<*>,
                initialDescriptionHeightState = thirdCapture as Y_2<*>,
                dismiss = fourthCapture as HomeClickAction,
                composer,
                d_2.d0(changedFlags or 1),
            )
        }
    }
}

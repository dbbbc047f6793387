package app.review

import E.e_2
import Q.U1_2
import Q.U_2
import Q.W1_2
import U.Y_2
import U.d_2
import U.s_2
import androidx.lifecycle.i0_2
import app.choreography.ChoreographyViewModel
import app.choreography.SettingsButtonHandler
import app.choreography.choreographySettingsButton
import app.common.support.showSnackbarVisuals
import app.crew.CrewScreen
import app.crew.navigationHost
import app.crew.ui.CrewState
import app.dancers.DancerList
import app.dialog.ActionButton
import app.dialog.DismissibleDialog
import app.editor.EditorPanel
import app.formation.Formation
import choreography.properties.StageDimensions
import app.iap.IapViewModel
import app.paywall.PanelComposable
import app.playback.PlaybackScreen
import app.playback.StageContent
import app.player.PlayerViewModel
import app.preview.FormationPreview
import app.preview.PlayerContainer
import app.pro.ProGatedSection
import app.profile.ProfileViewModel
import app.scene.SceneViewModel
import app.settings.SettingsViewModel
import app.stage.StageSettings
import app.choreo.ui.StageViewModel
import app.stage.ui.PlayerControls
import app.stage.ui.StageOverview
import app.stage.ui.StageSettingsPanel
import app.stage.ui.TransportPanel
import app.timeline.TimelineState
import app.timeline.ui.TimelinePanel
import app.track.TrackViewModel
import app.ui.account.ProfileScreen
import app.ui.account.SettingsScreen
import app.ui.actions.TopBar
import app.ui.choreography.ChoreographyContent
import ui.dialog.AxisData
import ui.dialog.ButtonStyle
import app.ui.dialog.buttonGroup
import app.ui.screens.AppBottomBar
import app.ui.screens.AppNavHost
import app.ui.screens.CarouselPager
import app.ui.screens.HomeScreen
import app.viewmodel.CrewViewModel
import app.viewmodel.DismissAction
import app.viewmodel.HomeViewModel
import app.viewmodel.MainViewModel
import b9.g_2
import app.compose.lambda.o_2
import g0.r_2
import k3.x_2

/**
 * Restart lambda shared by several composables: [switchId] selects which composable is
 * invoked again with the captured arguments and the updated changed flags.
 */
class ComposeLambdaWrapper(
    val changedFlags: Int,
    val switchId: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
) : Function2<s_2, Int, Unit> {

    /**
     * Stores the handler in arg2 and the two view models in arg0 and arg1, matching the reads in
     * case 11. The parameter order here differs from the storage order, so reordering either side
     * breaks the casts.
     */
    constructor(
        onSettingsButtonClicked: SettingsButtonHandler,
        sceneViewModel: SceneViewModel,
        settingsViewModel: SettingsViewModel,
        changedFlags: Int,
    ) : this(changedFlags, 11, sceneViewModel, settingsViewModel, onSettingsButtonClicked)

    /**
     * The caller supplies switchId. Only cases 17 and 21 read appState from arg0 and MainViewModel
     * from arg2. viewModel must then be a HomeViewModel for 17 or a CrewViewModel for 21, or the
     * cast on arg1 fails when the lambda runs.
     */
    constructor(
        viewModel: i0_2,
        mainViewModel: MainViewModel,
        appState: AppState,
        changedFlags: Int,
        switchId: Int,
    ) : this(changedFlags, switchId, appState, viewModel, mainViewModel)

    // Arguments arrive in the order arg0, arg2, arg1; the boolean only selects this overload.
    constructor(
        arg0: Any?,
        arg2: Any?,
        arg1: Any?,
        changedFlags: Int,
        switchId: Int,
        @Suppress("UNUSED_PARAMETER") marker: Boolean,
    ) : this(changedFlags, switchId, arg0, arg1, arg2)

    /**
     * Fixes switchId to 15, whose case reads appState from arg0, navController from arg1 and
     * profileViewModel from arg2.
     */
    constructor(
        navController: x_2,
        appState: AppState,
        profileViewModel: ProfileViewModel,
        changedFlags: Int,
    ) : this(changedFlags, 15, appState, navController, profileViewModel)

    /**
     * The incoming changed value is ignored. Every branch derives its flags from the captured
     * changedFlags instead, so a restart always replays the flags recorded at construction.
     */
    override fun invoke(composer: s_2, changed: Int) {
        // The casts are unchecked, so a wrong argument type or a wrong switchId is not caught at
        // construction. It only surfaces as a cast exception when the lambda is invoked.
        @Suppress("UNCHECKED_CAST")
        when (switchId) {
            0 -> {
                // OR-ing with 0x1 forces the lowest bit on and leaves the others unchanged. For
                // example, 6 becomes 7, and 7 stays 7. Every branch applies the same transform
                // before passing the result on.
                val flags = d_2.d0(changedFlags or 0x1)
                DismissibleDialog(
                    appState = arg0 as AppState,
                    settingsViewModel = arg1 as SettingsViewModel,
                    dismissAction = arg2 as DismissAction,
                    composer = composer,
                    changed = flags
                )
            }

            1 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                TimelinePanel(
                    trackViewModel = arg0 as TrackViewModel,
                    playerViewModel = arg1 as PlayerViewModel,
                    timelineState = arg2 as TimelineState,
                    composer = composer,
                    changed = flags
                )
            }

            2 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                StageSettingsPanel(
                    choreographyViewModel = arg0 as ChoreographyViewModel,
                    sceneViewModel = arg1 as SceneViewModel,
                    trackViewModel = arg2 as TrackViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            3 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                FormationPreview(
                    formation = arg0 as Formation,
                    stageDimensions = arg1 as StageDimensions,
                    propIdOrder = arg2 as g_2,
                    composer = composer,
                    changed = flags
                )
            }

            4 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                PlayerControls(
                    modifier = arg0 as r_2,
                    sceneViewModel = arg1 as SceneViewModel,
                    playerViewModel = arg2 as PlayerViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            5 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                StageContent(
                    stageViewModel = arg0 as StageViewModel,
                    playerViewModel = arg1 as PlayerViewModel,
                    sceneViewModel = arg2 as SceneViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            6 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                TransportPanel(
                    modifier = arg0 as r_2,
                    playerViewModel = arg1 as PlayerViewModel,
                    stageViewModel = arg2 as StageViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            7 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                PlaybackScreen(
                    modifier = arg0 as r_2,
                    choreographyViewModel = arg1 as ChoreographyViewModel,
                    playerViewModel = arg2 as PlayerViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            8 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                EditorPanel(
                    choreographyViewModel = arg0 as ChoreographyViewModel,
                    stageViewModel = arg1 as StageViewModel,
                    iapViewModel = arg2 as IapViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            // The slots are not read in positional order here. Text comes from arg0, onCancel from
            // arg2 and modifier from arg1, so the creator must store the cancel callback in arg2.
            9 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                ActionButton(
                    text = arg0 as String,
                    onCancel = arg2 as () -> Unit,
                    modifier = arg1 as r_2,
                    composer = composer,
                    changed = flags
                )
            }

            10 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                DancerList(
                    isEditingDancerList = arg0 as Y_2,
                    stageViewModel = arg1 as StageViewModel,
                    choreographyViewModel = arg2 as ChoreographyViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            // Reads the handler from arg2 even though it is the first parameter of the secondary
            // constructor, because that constructor moves it to the last slot.
            11 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                choreographySettingsButton(
                    onSettingsButtonClicked = arg2 as SettingsButtonHandler,
                    sceneViewModel = arg0 as SceneViewModel,
                    settingsViewModel = arg1 as SettingsViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            12 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                PlayerContainer(
                    playerContainerBoundsState = arg0 as Y_2,
                    choreographyViewModel = arg1 as ChoreographyViewModel,
                    trackViewModel = arg2 as TrackViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            13 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                StageOverview(
                    stageViewModel = arg0 as StageViewModel,
                    choreographyViewModel = arg1 as ChoreographyViewModel,
                    stageSettings = arg2 as StageSettings,
                    composer = composer,
                    changed = flags
                )
            }

            // The flags are computed inline rather than in a local. The value is the same as in
            // the other branches.
            14 -> {
                buttonGroup(
                    buttons = arg0 as List<*>,
                    axis = arg1 as AxisData,
                    style = arg2 as ButtonStyle,
                    composer = composer,
                    changed = d_2.d0(changedFlags or 0x1)
                )
            }

            // ProfileScreen takes navController first, but it is read from arg1. arg0 holds
            // appState, as the switchId-15 constructor arranges.
            15 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                ProfileScreen(
                    navController = arg1 as x_2,
                    appState = arg0 as AppState,
                    profileViewModel = arg2 as ProfileViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            16 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                AppNavHost(
                    navController = arg0 as x_2,
                    panel = arg1 as PanelComposable,
                    iapViewModel = arg2 as IapViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            // appState is read from arg0, although it is the last named argument. This is the slot
            // layout produced by the view-model constructor.
            17 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                HomeScreen(
                    homeViewModel = arg1 as HomeViewModel,
                    mainViewModel = arg2 as MainViewModel,
                    appState = arg0 as AppState,
                    composer = composer,
                    changed = flags
                )
            }

            18 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                AppBottomBar(
                    modifier = arg0 as r_2,
                    navController = arg1 as x_2,
                    mainViewModel = arg2 as MainViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            19 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                TopBar(
                    navController = arg0 as x_2,
                    menuDrawerState = arg1 as U_2,
                    mainViewModel = arg2 as MainViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            20 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                navigationHost(
                    navController = arg0 as x_2,
                    crewViewModel = arg1 as CrewViewModel,
                    crewState = arg2 as CrewState,
                    composer = composer,
                    changed = flags
                )
            }

            21 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                CrewScreen(
                    crewViewModel = arg1 as CrewViewModel,
                    mainViewModel = arg2 as MainViewModel,
                    appState = arg0 as AppState,
                    composer = composer,
                    changed = flags
                )
            }

            22 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                SettingsScreen(
                    navController = arg0 as x_2,
                    mainViewModel = arg2 as MainViewModel,
                    settingsViewModel = arg1 as SettingsViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            // danceId is cast to a nullable Int, so a null arg0 is accepted here. A null in any
            // slot cast to a non-null type fails.
            23 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                ChoreographyContent(
                    danceId = arg0 as Int?,
                    navController = arg1 as x_2,
                    iapViewModel = arg2 as IapViewModel,
                    composer = composer,
                    changed = flags
                )
            }

            // Casting proContent and freeContent to Function2<s_2, Int, Unit> means another
            // instance of this class can be stored in those slots.
            24 -> {
                ProGatedSection(
                    title = arg0 as String,
                    proContent = arg1 as Function2<s_2, Int, Unit>,
                    freeContent = arg2 as Function2<s_2, Int, Unit>,
                    composer = composer,
                    changed = d_2.d0(changedFlags or 0x1)
                )
            }

            25 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                showSnackbarVisuals(
                    snackbarHostState = arg0 as W1_2,
                    visuals = arg1 as U1_2,
                    modifier = arg2 as r_2,
                    composer = composer,
                    changed = flags
                )
            }

            else -> {
                // Every switchId outside 0 to 25, including negatives, lands here. An unexpected
                // id therefore does not fail on the id itself; it fails only if the stored
                // arguments don't cast to the carousel types.
                val flags = d_2.d0(changedFlags or 0x1)
                CarouselPager(
                    pagerState = arg0 as e_2,
                    carouselItems = arg1 as List<*>,
                    content = arg2 as o_2,
                    composer = composer,
                    changed = flags
                )
            }
        }
    }
}

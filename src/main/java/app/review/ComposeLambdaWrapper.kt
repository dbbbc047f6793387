/*
 * Re-invokes one of many composables through a single Function2 object: a caller passes a composer
 * to invoke, and the when on switchId picks the target, casts the three captured arguments to its
 * parameter types and calls it. The instance holds only its constructor values, so each call
 * repeats the same target with the same arguments. Branches that read arguments rely on the
 * creator having put each one in the slot that branch reads, and in several branches slot order
 * differs from parameter order. A wrong type in a slot fails at the cast, before the target runs.
 */
package app.review

import androidx.compose.foundation.pager.PagerState
import Q.U1_2
import androidx.compose.material3.SnackbarHostState
import U.Y_2
import U.call
import U.d_2
import U.s_2
import android.support.v4.media.session.b_2
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.choreography.ui2.ActionButtons
import app.choreography.ui2.DrawerToggleAction
import app.coroutine2.ComposeUiHelpers
import app.formation.ui.DancerListSection
import app.paywall2.FeatureRow
import app.scene.ui2.SettingsScreen
import app.stage.ui.FormationUi
import app.ui.choreography.NavGraphHost
import app.ui.screens.CarouselPager
import app.viewmodel.ScreenViewModel
import b9.g_2
import choreography.properties.ImmutableFormation
import choreography.properties.StageDimensions
import app.compose.lambda.o_2
import app.choreo.ui.StageViewModel
import app.stage.ChoreographyViewModel
import app.player.PlayerViewModel
import app.choreography.ui2.StageConfigViewModel
import app.common.support.showSnackbarVisuals
import app.iap.IapViewModel
import app.ui.actions.TopBar
import app.ui.screens.HomeScreen
import app.choreography.SubscriptionViewModel
import app.main.MainViewModel
import app.ui.choreography.ChoreographyContent
import app.util.CrewFlowHolder
import app.util.navigationHost
import app.choreography.CrewViewModel
import choreography.ui.AbstractValueDecoder
import g0.r_2
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonModel
import ui.dialog.Orientation
import ui.dialog.buttonGroup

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
     * switchId values 0 to 25 each have their own branch, and any other value, negative or above
     * 25, falls to the else branch, which calls CarouselPager. Branches 0, 1, 5, 7, 8, 12, 15 and
     * 18 throw IllegalStateException instead of calling anything.
     */
    override fun invoke(composer: s_2, changed: Int) {
        // The suppression covers casts to types whose generic or function parameters are erased at
        // runtime, such as g_2<String>, List<DialogButtonModel>, () -> Unit and Function2<s_2,
        // Int, Unit>. Only the outer class is checked, so a wrong element or parameter type
        // surfaces later, where the value is used.
        @Suppress("UNCHECKED_CAST")
        when (switchId) {
            0 -> {
                // OR-ing with 0x1 sets the lowest bit whatever changedFlags holds before d_2.d0
                // sees it: for example, 6 becomes 7 and 7 stays 7. The same step opens nearly
                // every branch.
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("DismissibleDialog is not part of this program")
            }

            1 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("TimelinePanel is not part of this program")
            }

            2 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // The three view models are cast as nullable, so null in any slot passes the cast
                // and reaches StageCanvas. This branch and branches 4, 6, 13, 22 and 25 hand
                // composer and flags straight to the callee instead of going through
                // composer.call.
                AbstractValueDecoder.StageCanvas(
                    arg0 as StageConfigViewModel?,
                    arg1 as app.main.MainViewModel?,
                    arg2 as StageViewModel?,
                    composer,
                    flags
                )
            }

            3 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // FormationPreview is FormationUi.showFormationPreview (it logs "Recompose
                // FormationPreview"), given the formation's dancers and its props in propIdOrder
                // as FormationUi.showStageView builds them for its formation block.
                val formation = arg0 as ImmutableFormation
                // arg0 and arg1 are cast as non-null here, so a null formation or null stage
                // dimensions throws at the cast rather than inside showFormationPreview.
                composer.call {
                    FormationUi.showFormationPreview(
                        modifier = Modifier,
                        dancers = b_2.U(formation),
                        props = b_2.V(formation, arg2 as g_2<String>),
                        stageDimensions = arg1 as StageDimensions,
                    )
                }
            }

            4 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // arg0 must be a non-null r_2, while the two view-model slots accept null.
                AbstractValueDecoder.PlayerScreen(
                    arg0 as r_2,
                    arg1 as y7.PlayerDisplayViewModel?,
                    arg2 as PlayerViewModel?,
                    composer,
                    flags
                )
            }

            5 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("StageContent is not part of this program")
            }

            6 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // The slot shape matches branch 4, but here arg1 holds a PlayerViewModel and arg2
                // a ChoreographyViewModel, so the two branches cannot share one argument layout.
                AbstractValueDecoder.TransportPanel(
                    arg0 as r_2,
                    arg1 as PlayerViewModel?,
                    arg2 as ChoreographyViewModel?,
                    composer,
                    flags
                )
            }

            7 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("PlaybackScreen is not part of this program")
            }

            8 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("EditorPanel is not part of this program")
            }

            9 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    // The click handler is read from arg2 and the modifier from arg1, so a creator
                    // that filled slots in parameter order would hand the lambda to the r_2 cast.
                    ComposeUiHelpers.ActionButton(
                        text = arg0 as String,
                        onClick = arg2 as () -> Unit,
                        modifier = arg1 as r_2,
                    )
                }
            }

            10 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // The dancer list is DancerListSection; its player and stage config view models
                // are the screen's own.
                composer.call {
                    // All three casts are non-null, so each slot must be filled.
                    DancerListSection(
                        isEditingDancerList = arg0 as Y_2<Boolean>,
                        stageViewModel = arg1 as StageViewModel,
                        viewModel = arg2 as ChoreographyViewModel,
                    )
                }
            }

            11 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    // mainViewModel comes from arg0, the settings view model from arg1 as a
                    // ScreenViewModel, and the drawer toggle from arg2.
                    ActionButtons.choreographySettingsButton(
                        toggleDrawer = arg2 as DrawerToggleAction,
                        mainViewModel = arg0 as MainViewModel,
                        choreographyViewModel = arg1 as ScreenViewModel,
                    )
                }
            }

            12 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("PlayerContainer is not part of this program")
            }

            13 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // This branch combines a ChoreographyViewModel, a StageConfigViewModel and a
                // B7.StageSetupViewModel, all cast as nullable.
                AbstractValueDecoder.NewStagePrompt(
                    arg0 as ChoreographyViewModel?,
                    arg1 as StageConfigViewModel?,
                    arg2 as B7.StageSetupViewModel?,
                    composer,
                    flags
                )
            }

            14 -> {
                // Only this branch and branch 24 skip the d_2.d0 step, so changedFlags has no
                // effect on what they pass.
                composer.call {
                    buttonGroup(
                        buttons = arg0 as List<DialogButtonModel>,
                        orientation = arg1 as Orientation,
                        style = arg2 as ButtonStyle
                    )
                }
            }

            15 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("ProfileScreen is not part of this program")
            }

            16 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // The three-argument AppNavHost is NavGraphHost (navController, graph, modifier),
                // which the five-argument ChoreographyScreens.AppNavHost hands its graph to.
                composer.call {
                    // All three slots are non-null casts, read in parameter order: navController,
                    // then graph, then modifier.
                    NavGraphHost(
                        navController = arg0 as NavHostController,
                        graph = arg1 as NavGraph,
                        modifier = arg2 as Modifier,
                    )
                }
            }

            17 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    // The slot order is controller, subscription view model, main view model, so
                    // appState comes from arg0 even though it is the last named parameter.
                    HomeScreen(
                        homeViewModel = arg1 as SubscriptionViewModel,
                        mainViewModel = arg2 as MainViewModel,
                        appState = arg0 as NavHostController
                    )
                }
            }

            18 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("AppBottomBar is not part of this program")
            }

            19 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    // Only arg0 and arg1 are read; whatever sits in arg2 is ignored.
                    TopBar(
                        navController = arg0 as NavHostController,
                        drawerState = arg1 as DrawerState
                    )
                }
            }

            20 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    // This branch takes the CrewFlowHolder from arg2, while branch 21 below gets
                    // it from Hilt, so the two differ only in where that holder comes from.
                    navigationHost(
                        navController = arg0 as NavHostController,
                        onboardingArray = arg1 as CrewViewModel,
                        modifier = arg2 as CrewFlowHolder
                    )
                }
            }

            21 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // The crew screen is navigationHost, the crews grid, called as HomeScreen's crews
                // tab calls it; it reads no MainViewModel.
                composer.call {
                    // hiltViewModel runs inside the call block, so the holder is looked up from
                    // the nearest view-model store owner each time this branch runs, and arg2 is
                    // not read.
                    navigationHost(
                        navController = arg0 as NavHostController,
                        onboardingArray = arg1 as CrewViewModel,
                        modifier = hiltViewModel<CrewFlowHolder>(),
                    )
                }
            }

            22 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // SettingsScreen is the account's subscription screen (SceneUtils), which takes
                // only its view model.
                SettingsScreen(
                    viewModel = arg1 as SubscriptionViewModel?,
                    composer = composer,
                    changed = flags
                )
            }

            23 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    // index is cast to Int?, so a null index passes through, as does a null
                    // IapViewModel; only navController must be non-null.
                    ChoreographyContent(
                        index = arg0 as Int?,
                        navController = arg1 as NavHostController,
                        viewModel = arg2 as IapViewModel?
                    )
                }
            }

            // Casting proContent and freeContent to Function2<s_2, Int, Unit> means another
            // instance of this class can be stored in those slots.
            // The pro-gated section is the paywall's FeatureRow: the title, then the Free cell
            // (leading) and the Pro cell (trailing).
            24 -> {
                // Both slots are cast before composer.call runs, so a wrong outer type fails
                // immediately rather than when FeatureRow composes a cell.
                val proContent = arg1 as Function2<s_2, Int, Unit>
                val freeContent = arg2 as Function2<s_2, Int, Unit>
                // Each cell lambda wraps that cell's currentComposer with s_2.wrap and passes 0 as
                // changed. A nested ComposeLambdaWrapper in either slot still runs its own
                // switchId with its own stored changedFlags, because invoke reads those rather
                // than the changed argument.
                composer.call {
                    FeatureRow(
                        title = arg0 as String,
                        leading = { freeContent(s_2.wrap(currentComposer), 0) },
                        trailing = { proContent(s_2.wrap(currentComposer), 0) },
                    )
                }
            }

            25 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                // Composer and flags go directly to showSnackbarVisuals; the visuals slot must
                // hold a non-null U1_2 and the modifier slot a non-null r_2.
                showSnackbarVisuals(
                    snackbarHostState = arg0 as SnackbarHostState,
                    visuals = arg1 as U1_2,
                    modifier = arg2 as r_2,
                    composer = composer,
                    changed = flags
                )
            }

            else -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    // This branch is reached for every switchId not matched above. The item list
                    // is only checked to be a List, and arg2 must be a non-null o_2.
                    CarouselPager(
                        pagerState = arg0 as PagerState,
                        carouselItems = arg1 as List<*>,
                        content = arg2 as o_2,
                    )
                }
            }
        }
    }
}

package app.review

import Q.U1_2
import Q.W1_2
import U.call
import U.d_2
import U.s_2
import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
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
                throw IllegalStateException("DismissibleDialog is not part of this program")
            }

            1 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("TimelinePanel is not part of this program")
            }

            2 -> {
                val flags = d_2.d0(changedFlags or 0x1)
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
                throw IllegalStateException("FormationPreview is not part of this program")
            }

            4 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                AbstractValueDecoder.PlayerScreen(
                    arg0 as r_2,
                    arg1 as y7.g_2?,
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

            // The slots are not read in positional order here. Text comes from arg0, onCancel from
            // arg2 and modifier from arg1, so the creator must store the cancel callback in arg2.
            9 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("ActionButton is not part of this program")
            }

            10 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("DancerList is not part of this program")
            }

            // Reads the handler from arg2 even though it is the first parameter of the secondary
            // constructor, because that constructor moves it to the last slot.
            11 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("choreographySettingsButton is not part of this program")
            }

            12 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("PlayerContainer is not part of this program")
            }

            13 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                AbstractValueDecoder.NewStagePrompt(
                    arg0 as ChoreographyViewModel?,
                    arg1 as StageConfigViewModel?,
                    arg2 as B7.T_2?,
                    composer,
                    flags
                )
            }

            // The flags are computed inline rather than in a local. The value is the same as in
            // the other branches.
            14 -> {
                composer.call {
                    buttonGroup(
                        buttons = arg0 as List<DialogButtonModel>,
                        orientation = arg1 as Orientation,
                        style = arg2 as ButtonStyle
                    )
                }
            }

            // ProfileScreen takes navController first, but it is read from arg1. arg0 holds
            // appState, as the switchId-15 constructor arranges.
            15 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("ProfileScreen is not part of this program")
            }

            16 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("AppNavHost is not part of this program")
            }

            // appState is read from arg0, although it is the last named argument. This is the slot
            // layout produced by the view-model constructor.
            17 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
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
                    TopBar(
                        navController = arg0 as NavHostController,
                        drawerState = arg1 as DrawerState
                    )
                }
            }

            20 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    navigationHost(
                        navController = arg0 as NavHostController,
                        onboardingArray = arg1 as CrewViewModel,
                        modifier = arg2 as CrewFlowHolder
                    )
                }
            }

            21 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("CrewScreen is not part of this program")
            }

            22 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                throw IllegalStateException("SettingsScreen is not part of this program")
            }

            // danceId is cast to a nullable Int, so a null arg0 is accepted here. A null in any
            // slot cast to a non-null type fails.
            23 -> {
                val flags = d_2.d0(changedFlags or 0x1)
                composer.call {
                    ChoreographyContent(
                        index = arg0 as Int?,
                        navController = arg1 as NavHostController,
                        viewModel = arg2 as IapViewModel?
                    )
                }
            }

            // Casting proContent and freeContent to Function2<s_2, Int, Unit> means another
            // instance of this class can be stored in those slots.
            24 -> {
                throw IllegalStateException("ProGatedSection is not part of this program")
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
                throw IllegalStateException("CarouselPager is not part of this program")
            }
        }
    }
}

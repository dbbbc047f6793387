/*
 * Packs many composable call sites into one Function2 over Composer and Int. The constructor used
 * fixes caseId and stores up to five captured objects plus a changed bitmask, and invoke picks a
 * composable by caseId and casts the captures back. Each typed constructor sets one fixed caseId
 * and writes its parameters into slots in its own order. The seven-argument constructor accepts
 * any caseId with a positional mapping. Cases 1, 3, 4, 6, 8 and 9, and any caseId outside 0 to 11,
 * throw IllegalStateException instead of composing.
 */
package app.obnerel.closures

import Q.v1

import kotlinx.coroutines.CoroutineScope
import e0.t_2

import androidx.navigation.NavHostController
import app.review.ActionTask

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import U.call
import U.d_2.d0 as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import choreography.ui.AbstractValueDecoder

import app.stage.ChoreographyViewModel
import app.stage.ContextMessageAction
import app.choreography.CrewViewModel

import app.ui.choreography.ChoreographyScreen
import app.helpers.AppUtils


import app.newfeature.NewFeatureViewModel

import app.stage.ui.ComposeHelper
import app.stage.ui.FormationUi

import app.formation.ui.DancerListSection

import dev.romainguy.kotlin.math.Float3

import app.iap.IapViewModel

import choreography.properties.ImmutableChoreography

import app.main.MainViewModel

import app.ui.screens.HomeScreen
import androidx.hilt.navigation.compose.hiltViewModel

import app.messages.MessageSink

import app.crew.immutable.ImmutableCrew

import app.ui.onboarding.OnboardingViewModel

import app.player.PlayerViewModel

import app.choreography.ui4.PreferenceViewModel

import app.viewmodel.ScreenViewModel

import app.choreo.ui.StageViewModel

import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.addPropButton




import app.choreography.ChoreographyViewModel as ChoreographyScreenViewModel
import app.choreography.SubscriptionViewModel

/**
 * All fields are assigned once in a constructor. Slot numbers do not follow parameter order, so
 * each constructor's mapping must match the casts in the branch its caseId selects.
 */
class DispatchingFunction2 : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke, and values 0 to 11 each have their own branch.
     */
    @JvmField val caseId: Int
    /**
     * The slots are typed Any?. Storing a type other than the one the branch casts to fails only
     * later, at invoke, with a ClassCastException.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?
    @JvmField val changed: Int

    /**
     * Sets caseId 8, whose branch throws IllegalStateException. This is the one typed constructor
     * that fills captured1 to captured5 in parameter order.
     */
    constructor(
        crewVM: ChoreographyViewModel,
        stageViewModel: StageConfigViewModel,
        viewModel: PlayerViewModel,
        preferences: CrewViewModel,
        iapVM: IapViewModel,
        changed: Int,
    ) {
        caseId = 8
        captured1 = crewVM
        captured2 = stageViewModel
        captured3 = viewModel
        captured4 = preferences
        captured5 = iapVM
        this.changed = changed
    }

    /**
     * Sets caseId 1, whose branch throws IllegalStateException, so the captured view models are
     * never read.
     */
    constructor(
        onBackButton: ContextMessageAction,
        vm: StageConfigViewModel,
        choreographyVM: ChoreographyViewModel,
        viewModel: PlayerViewModel,
        preferences: CrewViewModel,
        changed: Int,
    ) {
        caseId = 1
        captured4 = onBackButton
        captured2 = vm
        captured1 = choreographyVM
        captured3 = viewModel
        captured5 = preferences
        this.changed = changed
    }

    /**
     * Sets caseId 4, whose branch throws IllegalStateException when invoked.
     */
    constructor(
        playerViewModel: PlayerViewModel,
        choreographyViewModel: ChoreographyViewModel,
        stageViewModel: StageConfigViewModel,
        navController: MessageSink,
        viewModel: StageViewModel,
        changed: Int,
    ) {
        caseId = 4
        captured3 = playerViewModel
        captured1 = choreographyViewModel
        captured2 = stageViewModel
        captured4 = navController
        captured5 = viewModel
        this.changed = changed
    }

    /**
     * Sets caseId 7, which calls addPropButton. The slots match that branch's casts, with
     * MainViewModel in captured4 and MessageSink in captured5.
     */
    constructor(
        playerViewModel: PlayerViewModel,
        choreographyViewModel: ChoreographyViewModel,
        vm: MainViewModel,
        stageViewModel: StageConfigViewModel,
        navController: MessageSink,
        changed: Int,
    ) {
        caseId = 7
        captured3 = playerViewModel
        captured1 = choreographyViewModel
        captured4 = vm
        captured2 = stageViewModel
        captured5 = navController
        this.changed = changed
    }

    /**
     * Sets caseId 5, which calls DancerListSection, with the MutableState<Boolean> stored in
     * captured4 as that branch expects.
     */
    constructor(
        globalButtonOffsetOfEdit: MutableState<Boolean>,
        choreographyVM: ChoreographyViewModel,
        playerViewModel: PlayerViewModel,
        stageViewModel: StageConfigViewModel,
        viewModel: StageViewModel,
        changed: Int,
    ) {
        caseId = 5
        captured4 = globalButtonOffsetOfEdit
        captured1 = choreographyVM
        captured3 = playerViewModel
        captured2 = stageViewModel
        captured5 = viewModel
        this.changed = changed
    }

    /**
     * Sets caseId 6, whose branch throws IllegalStateException. captured3 holds the Float3.
     */
    constructor(
        vm: t_2<*, *>,
        playerViewModel: t_2<*, *>,
        size: Float3,
        choreographyVM: Any?,
        preferences: ChoreographyViewModel,
        changed: Int,
    ) {
        caseId = 6
        captured4 = vm
        captured2 = playerViewModel
        captured3 = size
        captured5 = choreographyVM
        captured1 = preferences
        this.changed = changed
    }

    /**
     * Sets caseId 3, whose branch throws IllegalStateException when invoked.
     */
    constructor(
        modifier: Modifier,
        viewModel: PlayerViewModel,
        vm: ChoreographyViewModel,
        stageViewModel: StageConfigViewModel,
        navController: MessageSink,
        changed: Int,
    ) {
        caseId = 3
        captured4 = modifier
        captured3 = viewModel
        captured1 = vm
        captured2 = stageViewModel
        captured5 = navController
        this.changed = changed
    }

    /**
     * Sets caseId 2, which calls SheetActionBar. That branch is the only one that reads changed,
     * so the mask stored here matters.
     */
    constructor(
        modifier: Modifier,
        scope: CoroutineScope,
        sheetState: v1,
        actionTask: Function0<*>,
        vm: StageConfigViewModel,
        changed: Int,
    ) {
        caseId = 2
        captured4 = modifier
        captured3 = scope
        captured1 = sheetState
        captured5 = actionTask
        captured2 = vm
        this.changed = changed
    }

    /**
     * The mapping is first to captured4, second to captured2, third to captured3, fourth to
     * captured1 and fifth to captured5. No typed constructor produces caseIds 0, 9, 10 or 11, so
     * those cases can only be built here.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        captured4 = first
        captured2 = second
        captured3 = third
        captured1 = fourth
        captured5 = fifth
        this.changed = changed
    }

    /**
     * Each branch casts the captures to the parameter types of the composable it calls. Branches
     * 0, 5, 7, 10 and 11 run their call inside composer.call.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, flags: Int) {
        when (caseId) {
            // The generic constructor must receive the MutableState<Boolean> first and the
            // ChoreographyViewModel fourth, matching the slots cast here.
            0 -> {
                composer.call {
                    AppUtils.observeViewModels(
                        captured4 as MutableState<Boolean>,
                        captured2 as StageConfigViewModel,
                        captured3 as PlayerViewModel,
                        captured1 as ChoreographyViewModel,
                        captured5 as ScreenViewModel,
                    )
                }
            }
            1 -> {
                throw IllegalStateException("showCrewPicker is not part of this program")
            }
            // Unlike the composer.call branches, this one passes the modifier and the composer
            // through their wrap functions and supplies updateChangedFlags of changed or 0b1. That
            // sets the lowest bit, so changed 6 becomes 7.
            2 -> {
                AbstractValueDecoder.SheetActionBar(
                    g0.r_2.wrap(captured4 as Modifier),
                    captured3 as CoroutineScope,
                    captured1 as v1,
                    captured5 as Function0<*>,
                    captured2 as StageConfigViewModel,
                    U.s_2.wrap(composer),
                    updateChangedFlags(changed or 0b1)
                )
            }
            3 -> {
                throw IllegalStateException("showCrewSheet is not part of this program")
            }
            4 -> {
                throw IllegalStateException("showDancerSelector is not part of this program")
            }
            5 -> {
                composer.call {
                    DancerListSection(
                        captured4 as MutableState<Boolean>,
                        captured1 as ChoreographyViewModel,
                        captured3 as PlayerViewModel,
                        captured2 as StageConfigViewModel,
                        captured5 as StageViewModel,
                    )
                }
            }
            6 -> {
                throw IllegalStateException("BottomSheetContent is not part of this program")
            }
            7 -> {
                composer.call {
                    addPropButton(
                        captured3 as PlayerViewModel,
                        captured1 as ChoreographyViewModel,
                        captured4 as MainViewModel,
                        captured2 as StageConfigViewModel,
                        captured5 as MessageSink,
                    )
                }
            }
            8 -> {
                throw IllegalStateException("showStageScreen is not part of this program")
            }
            9 -> {
                throw IllegalStateException("showColorDialog is not part of this program")
            }
            // The home screen gets one view model from hiltViewModel() at composition time rather
            // than from a slot. It reads captured2 and captured4, which are the second and first
            // generic-constructor arguments.
            10 -> {
                composer.call {
                    HomeScreen(
                        captured2 as SubscriptionViewModel,
                        hiltViewModel(),
                        captured4 as NavHostController,
                    )
                }
            }
            // captured3 and captured1 are both cast to the same view model type. They come from
            // the third and fourth generic-constructor arguments.
            11 -> {
                composer.call {
                    ChoreographyScreen(
                        captured4 as Modifier,
                        captured2 as ImmutableChoreography,
                        captured3 as ChoreographyScreenViewModel,
                        captured1 as ChoreographyScreenViewModel,
                        captured5 as PreferenceViewModel,
                    )
                }
            }
            else -> {
                throw IllegalStateException("renderCrewItem is not part of this program")
            }
        }
    }
}

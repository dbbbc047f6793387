/*
 * Bundles one of several editor and list actions into a single no-argument callable. The five
 * untyped slots hold the dependencies, and switching_field picks which branch of invoke runs. The
 * secondary constructors take typed arguments and reorder them into the slots that the matching
 * branch reads, so what a slot holds depends on the branch. Each branch casts its slots back to
 * the types it expects, then drives view models, analytics tracking, haptics or navigation, and
 * returns Unit. A slot layout that does not match its branch fails with a ClassCastException when
 * invoke runs, not at construction.
 */
package app.review

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel
import app.choreography.CrewViewModel
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState
import app.choreography.ui4.PreferenceViewModel
import app.crew.immutable.ImmutableCrew
import app.choreography.ui4.PreferenceViewModel as CrewPreferenceViewModel
import app.export.CacheFileWriter
import app.export.FileShareHelper
import app.export.export
import app.main.MainViewModel
import app.messages.MessageSink
import choreography.properties.ImmutableChoreography
import choreography.ui.AbstractValueDecoder
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.ui.onboarding.PaywallData
import app.ui.onboarding.SnackbarData
import app.util.requestReview
import app.viewmodel.ScreenViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alvatro.obnerel.R
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.iap.IapActivity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

// switching_field selects which of the editor actions this runner performs.
class EditorActionRunner(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val switching_field: Int,
) : () -> Any {

    /**
     * Builds the add-formation action, branch 2; messageSink moves to the last slot, after
     * context.
     */
    constructor(choreographyViewModel: ChoreographyViewModel, messageSink: MessageSink, mainViewModel: MainViewModel, formations: ImmutableList<Formation>, context: Context) :
        this(choreographyViewModel, mainViewModel, formations, context, messageSink, 2)

    /**
     * Builds the paywall action, branch 6; the nullable navController goes into slot 0, where the
     * branch uses it to choose between route navigation and starting IapActivity.
     */
    constructor(dismissAction: () -> Unit, navController: NavController?, context: Context, paywallData: PaywallData, analyticsViewModel: ScreenViewModel) :
        this(navController, analyticsViewModel, dismissAction, context, paywallData, 6)

    /**
     * Builds the share action, branch 3; reviewViewModel goes into slot 0 and the
     * ChoreographyViewModel into slot 4.
     */
    constructor(haptic: HapticFeedback, choreographyViewModel: ChoreographyViewModel, context: Context, analyticsViewModel: ScreenViewModel, reviewViewModel: ReviewViewModel) :
        this(reviewViewModel, analyticsViewModel, haptic, context, choreographyViewModel, 3)

    /**
     * Builds the prop-library action, branch 5, with haptic first and messageSink last.
     */
    constructor(haptic: HapticFeedback, choreographyViewModel: ChoreographyViewModel, messageSink: MessageSink, mainViewModel: MainViewModel, stageConfigViewModel: StageConfigViewModel) :
        this(haptic, choreographyViewModel, mainViewModel, stageConfigViewModel, messageSink, 5)

    /**
     * Builds the 3D toggle action, branch 4; activity may be null, and then the branch skips the
     * recreate.
     */
    constructor(haptic: HapticFeedback, stageConfigViewModel: StageConfigViewModel, mainViewModel: MainViewModel, analyticsViewModel: ScreenViewModel, activity: AppCompatActivity?) :
        this(haptic, analyticsViewModel, stageConfigViewModel, mainViewModel, activity, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Every branch returns Unit; the Any return type only satisfies the function interface.
        when (switching_field) {
            0 -> {
                val dismissAction = arg2 as Function0<*>
                val context = arg3 as Context
                val reviewViewModel = arg0 as ReviewViewModel
                // Launches PreferenceObserver for this view model on the IO dispatcher within the
                // view model's scope. The launch returns at once, so the tracking, dismissal and
                // review request below do not wait for it.
                reviewViewModel.viewModelScope.launch(Dispatchers.IO) { PreferenceObserver(reviewViewModel)() }
                (arg1 as ScreenViewModel).dataSource.track("Write Feedback")
                dismissAction.invoke()
                // The review request runs after the dismiss action has already been invoked.
                requestReview(context, arg4 as MessageSink)
                return Unit
            }
            1 -> {
                // Slot 1 holds the formation list and slot 2 a command list; both are handed to
                // reorderFormations along with the player and stage view models.
                val formations = arg1 as SnapshotStateList<Any?>
                val commands = arg2 as ArrayList<*>
                (arg0 as StageConfigViewModel).setStageModalState(StageModalState.NONE)
                AbstractValueDecoder.reorderFormations(formations, commands, arg3 as PlayerViewModel, arg4 as ChoreographyViewModel)
                return Unit
            }
            2 -> {
                val formations = arg2 as ImmutableList<Formation>
                val context = arg3 as Context
                val choreographyViewModel = arg0 as ChoreographyViewModel
                val messageSink = arg4 as MessageSink
                // Adding is refused at 200 formations or more. With 199 present, one more is added
                // to reach 200; after that the limit message is shown instead.
                if (choreographyViewModel.formations.value.size >= 200) {
                    messageSink.showLimitReached()
                } else {
                    FirebaseCrashlytics.getInstance().log("Player: AddFormationButton")
                    (arg1 as MainViewModel).sendEvent(0)
                    // The copy is built from the last entry of the list passed in, not from the
                    // view model's current list; last() throws on an empty list.
                    val formation = Formation(formations.last(), true)
                    // The copy gets a static duration of 2.5, a transition-out duration of 1.5,
                    // and no notes or title.
                    formation.staticDuration = 2.5
                    formation.transitionOutDuration = 1.5
                    formation.notes = null
                    formation.title = null
                    // Index formations.size places the copy after the last entry; for example, a
                    // list of three puts it at index 3.
                    choreographyViewModel.updateFormation(formations.size, formation)
                    val message = context.resources.getString(R.string.inform_formation_save)
                    messageSink.show(SnackbarData(message))
                }
                return Unit
            }
            3 -> {
                val haptic = arg2 as HapticFeedback
                val context = arg3 as Context
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val choreographyViewModel = arg4 as ChoreographyViewModel
                val choreography = choreographyViewModel.getChoreography()
                // With no choreography, only the haptic fires; nothing is exported, tracked or
                // counted.
                if (choreography != null) {
                    // The exported copy takes its title from the view model's title state rather
                    // than from the snapshot.
                    val file = choreography.toSnapshot().copy(title = choreographyViewModel.title.value)
                        .toChoreography(false)
                        .export(CacheFileWriter(context))
                    val properties = JSONObject()
                    properties.put("Entity", "Choreography")
                    properties.put("Format", "Choreography File")
                    (arg1 as ScreenViewModel).dataSource.track("Share", properties)
                    (arg0 as ReviewViewModel).incrementReviewCount()
                    FileShareHelper.share(context, file)
                }
                return Unit
            }
            4 -> {
                val haptic = arg0 as HapticFeedback
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val stageConfigViewModel = arg2 as StageConfigViewModel
                // The old mode is captured before the toggle, and the branch below keys off it.
                // Going from 2D to 3D sends event 8 and a Stage Button Tap event; going back sends
                // event 9 only.
                val wasIn3DMode = stageConfigViewModel.stageUiState.value.isIn3DMode
                val isIn3DMode = !wasIn3DMode
                stageConfigViewModel.setIn3DMode(isIn3DMode)
                val mainViewModel = arg3 as MainViewModel
                if (!wasIn3DMode) {
                    mainViewModel.sendEvent(8)
                    val properties = JSONObject()
                    properties.put("Stage Button Type", "Enter 3D Mode")
                    (arg1 as ScreenViewModel).dataSource.track("Stage Button Tap", properties)
                } else {
                    mainViewModel.sendEvent(9)
                }
                val activity = arg4 as AppCompatActivity?
                activity?.recreate()
                return Unit
            }
            5 -> {
                val haptic = arg0 as HapticFeedback
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val formations = (arg1 as ChoreographyViewModel).formations.value
                // The prop limit is checked only against the first formation's propDict. At 50
                // entries or more, the modal stays closed and the limit message is shown; first()
                // throws on an empty list.
                if (formations.first().propDict.size >= 50) {
                    (arg4 as MessageSink).showPropLimitReached()
                } else {
                    (arg2 as MainViewModel).sendEvent(7)
                    Log.d("EditChoreography", "Show prop modal")
                    (arg3 as StageConfigViewModel).setStageModalState(StageModalState.PROP_LIBRARY)
                }
                return Unit
            }
            6 -> {
                val dismissAction = arg2 as Function0<*>
                val context = arg3 as Context
                val paywallData = arg4 as PaywallData
                // The caller's dismiss action runs before any navigation.
                dismissAction.invoke()
                val navController = arg0 as NavController?
                val valuePropType = paywallData.valuePropType
                // Without a NavController, the paywall opens as IapActivity with the value
                // proposition in the valueProp extra. With one, the same name is passed as the
                // valueProp query argument of the IapScreen route.
                if (navController == null) {
                    val intent = Intent(context, IapActivity::class.java)
                    intent.putExtra("valueProp", valuePropType.name)
                    context.startActivity(intent)
                } else {
                    navController.navigate("IapScreen?valueProp=" + valuePropType.name)
                }
                val presentingContext = paywallData.presentingContext
                val analyticsViewModel = arg1 as ScreenViewModel
                val properties = JSONObject()
                // Analytics records valueName, while navigation passes name.
                properties.put("Value Proposition", valuePropType.valueName)
                properties.put("Context", presentingContext)
                analyticsViewModel.dataSource.track("In-App Purchase Show", properties)
                return Unit
            }
            7 -> {
                val haptic = arg0 as HapticFeedback
                val choreography = arg2 as ImmutableChoreography
                val isInMultiSelectMode = arg4 as MutableState<Boolean>
                // The long press acts only when multi-select mode is off; inside that mode the
                // branch does nothing and returns Unit.
                if (!isInMultiSelectMode.value) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    val choreographyListViewModel = arg1 as ChoreographyListViewModel
                    choreographyListViewModel.setSelectionMode(true)
                    val id = choreography.id
                    // Adds the pressed choreography's id through update, which reapplies the
                    // transform if the value changes concurrently.
                    choreographyListViewModel.selectedIds.update { it + id }
                    val preferenceViewModel = arg3 as PreferenceViewModel
                    // When currentStep is 0 or more and entry 0 of formationsState is present,
                    // that entry is marked completed in a copied map and written back through
                    // mutableFormations. A negative step skips this.
                    if (preferenceViewModel.uiState.value.currentStep >= 0) {
                        val formationsState = preferenceViewModel.formationsState
                        if (formationsState.value[0] != null) {
                            val map = formationsState.value.toMutableMap()
                            val dialogue = map[0]
                            map[0] = dialogue?.copy(completed = true)
                            preferenceViewModel.mutableFormations.update { map }
                        }
                    }
                    // The state is set to not visible whenever selection mode is entered here,
                    // whatever the step.
                    preferenceViewModel.mutableState.update { it.copy(isVisible = false) }
                }
                return Unit
            }
            else -> {
                // Mirrors branch 7 for crews. Slot 1 holds the crew and slot 2 its view model, the
                // reverse of branch 7's slot layout.
                val haptic = arg0 as HapticFeedback
                val crew = arg1 as ImmutableCrew
                val isInMultiSelectMode = arg4 as MutableState<Boolean>
                if (!isInMultiSelectMode.value) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    val crewViewModel = arg2 as CrewViewModel
                    crewViewModel.setSelectionMode(true)
                    val id = crew.id
                    crewViewModel.selectedIds.update { it + id }
                    val crewPreferenceViewModel = arg3 as CrewPreferenceViewModel
                    // Same step rule as for choreographies: entry 0 is marked completed only when
                    // currentStep is 0 or more and the entry exists.
                    if (crewPreferenceViewModel.uiState.value.currentStep >= 0) {
                        val formationsState = crewPreferenceViewModel.formationsState
                        if (formationsState.value[0] != null) {
                            val map = formationsState.value.toMutableMap()
                            val dialogue = map[0]
                            map[0] = dialogue?.copy(completed = true)
                            crewPreferenceViewModel.mutableFormations.update { map }
                        }
                    }
                    // Hides the crew preference state after entering selection mode, as branch 7
                    // does.
                    crewPreferenceViewModel.mutableState.update { it.copy(isVisible = false) }
                }
                return Unit
            }
        }
    }
}

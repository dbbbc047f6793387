/*
 * Turns a click into one fixed action chosen by an integer mode, so one function class can serve
 * many buttons. The three untyped constructor arguments are cast on each call to whatever that
 * mode's branch needs. Most branches give haptic feedback, update one or more view models, start a
 * coroutine, or send an analytics event built as a JSONObject. Modes 0 to 16 each have their own
 * branch, and any other value runs the in-app purchase fallback. The handler keeps no state
 * between calls beyond its constructor values, so invoking it twice repeats the whole action.
 */
package app.obnerel.closures

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.viewmodel.ScreenViewModel as AnalyticsViewModel
import app.choreography.ChoreographyDelete
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel
import app.choreography.deleteCrewBatch
import app.choreography.CrewDelete
import app.choreography.CrewViewModel as CrewListViewModel
import app.choreography.FeatureSyncCoroutine
import app.choreography.IdleStatus
import app.choreography.LoadCrewIdsJob
import app.choreography.SubscriptionMessage
import app.choreography.SubscriptionViewModel
import kotlinx.collections.immutable.toImmutableList
import choreography.properties.ImmutableChoreography
import app.choreography.ui2.ConfigMode
import app.choreography.ui2.PopupType
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageTouchMode
import app.crew.CrewDetailViewModel
import app.crew.observeItems
import app.crew.SuspendStateOwner
import app.crew.immutable.ImmutableCrew
import app.formation.FormationResetLambda
import app.undo.edit.FormationUpdateEdit as IndexedFormation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.newfeature.NewFeatureViewModel
import app.player.PlayerViewModel
import app.review.ReviewBackgroundJob
import app.review.ReviewTotalUpdater
import app.review.ReviewViewModel
import app.choreo.ui.StageViewModel as SelectionViewModel
import app.stage.ChoreographyViewModel
import app.stage.CrewViewModel
import app.stage.loadKeySuspend
import app.stage.prefetchSuspend
import app.ui.actions.EditorOpenCoroutine
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

/**
 * The meaning and type of first, second and third depend on mode, so callers must pass them in the
 * slots the matching branch expects. A mismatch throws ClassCastException only when the handler is
 * invoked, not when it is built.
 */
class ClickActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : () -> Unit {
    /**
     * The unchecked casts to generic types such as List<ImmutableCrew> or Set<Int> are not checked
     * against the element type. A wrong element type fails only later, where the elements are
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 opens a document picker limited to audio and video MIME types. It then
                // hides the flag passed as second and records a "Music" stage button tap.
                val musicLauncher = first as ActivityResultLauncher<Array<String>>
                val isShown = second as MutableState<Boolean>
                musicLauncher.launch(arrayOf("audio/*", "video/*"))
                isShown.value = false
                val properties = JSONObject()
                properties.put("Stage Button Type", "Music")
                (third as AnalyticsViewModel).dataSource.track("Stage Button Tap", properties)
            }
            // Mode 1 removes the current audio. The file and repository cleanup run only when the
            // player has a choreography id. The key reload and dialog close run in every case.
            1 -> {
                val playerVm = first as PlayerViewModel
                val id = playerVm.choreographyId
                if (id != null) {
                    val fileRepo = playerVm.fileRepo
                    Log.d("FileRepository", "Remove audio for: $id")
                    // deleteRecursively also removes a plain file, and the exists check skips the
                    // delete when no audio was ever stored.
                    val file = File(fileRepo.getMusicDirectory(id), "ChoreographyAudio.mp3")
                    if (file.exists()) {
                        file.deleteRecursively()
                    }
                    playerVm.repo.remove(id)
                    // Passing null here, and null to loadKeySuspend below, clears the loaded
                    // source after its file and repository entry are gone.
                    playerVm.loadUri(null)
                }
                val viewModel = second as ChoreographyViewModel
                viewModel.viewModelScope.launch { loadKeySuspend(viewModel, null) }
                val modalType = PopupType.NONE
                (third as StageConfigViewModel).setStageDialogState(modalType)
            }
            2 -> {
                // Taps that arrive while the stage is being scrolled are ignored entirely. No
                // selection is cleared and no event is sent.
                if (!(first as StageConfigViewModel).stageUiState.value.isScrollingStage) {
                    (second as SelectionViewModel).setSelectionBounds(null)
                    (third as MainViewModel).sendEvent(6)
                }
            }
            3 -> {
                val hapticFeedback = first as HapticFeedback
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val crewViewModel = second as CrewViewModel
                crewViewModel.selectNextFormation()
                // The touch mode is reset only when no choreography is selected after advancing.
                // For example, a NEW config goes to ADD, and any other config mode goes to SELECT.
                if (crewViewModel.selectedChoreographyFlow.value == null) {
                    val stageConfigViewModel = third as StageConfigViewModel
                    stageConfigViewModel.setAddingCrew(false)
                    stageConfigViewModel.setStageTouchMode(
                        if (stageConfigViewModel.stageUiState.value.configMode == ConfigMode.NEW) StageTouchMode.ADD else StageTouchMode.SELECT
                    )
                }
            }
            4 -> {
                val scope = first as CoroutineScope
                val bottomSheetState = second as Q.v1
                val stageConfigViewModel = third as StageConfigViewModel
                // FormationResetLambda is passed directly as the suspend block, so it runs with
                // the scope as its receiver.
                scope.launch(block = FormationResetLambda(bottomSheetState, stageConfigViewModel))
            }
            5 -> {
                val hapticFeedback = first as HapticFeedback
                FirebaseCrashlytics.getInstance().log("FormationMiniConfig: Delete")
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val playerViewModel = third as PlayerViewModel
                // The selected formation value is converted to an Int index. It must lie inside
                // the formation list, or the lookup on the next lines throws.
                val frame = playerViewModel.selectedFormationFlow.value.toInt()
                val viewModel = second as ChoreographyViewModel
                val formations = viewModel.formations
                val formation = formations.value[frame]
                // Undo puts the formation back at frame; its redo removes it again.
                viewModel.pushUndo(
                    setOf(IndexedFormation(frame, formation)),
                    setOf(IndexedFormation(frame, null)),
                    frame.coerceIn(0 until formations.value.size),
                )
                // The coordinator is marked dirty before the prefetch starts, so the prefetch is
                // launched against a state already flagged as changed.
                viewModel.playerScrollCoordinator.isDirty = true
                viewModel.viewModelScope.launch { prefetchSuspend(viewModel, frame) }
            }
            6 -> {
                val hapticFeedback = first as HapticFeedback
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                (second as StageConfigViewModel).setFocusMode(true)
                val properties = JSONObject()
                properties.put("Stage Button Type", "Focus Mode")
                (third as AnalyticsViewModel).dataSource.track("Stage Button Tap", properties)
            }
            7 -> {
                val hapticFeedback = first as HapticFeedback
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val reviewVm = second as ReviewViewModel
                // Both review jobs are started before the activity finishes. Neither launch waits
                // for its job, so finish runs right away.
                reviewVm.viewModelScope.launch { ReviewTotalUpdater(reviewVm)() }
                reviewVm.viewModelScope.launch(Ma.J_2.b) { ReviewBackgroundJob(reviewVm)() }
                // The activity is cast as nullable, so a null third argument only skips finish
                // instead of throwing.
                val activity = third as Activity?
                activity?.finish()
            }
            8 -> {
                val hapticFeedback = first as HapticFeedback
                val selectedDancers = third as Set<Int>
                Log.d("CrewDancerDelete", "delete dancer")
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val crewDetailVm = second as CrewDetailViewModel
                val dancers = crewDetailVm.dancers.value.toMutableList()
                // Remove from the highest index down so earlier removals don't shift the later ones.
                val indices = selectedDancers.sortedDescending()
                // For example, selected indices {1, 3} on [a, b, c, d, e] remove index 3 first,
                // then index 1, leaving [a, c, e]. An index out of range throws.
                for (index in indices) {
                    dancers.removeAt(index)
                }
                // This compare-and-set loop retries until the flow value is replaced without
                // another writer slipping in. The new value is always the list built above,
                // whatever the flow held before.
                while (true) {
                    val dancersFlow = crewDetailVm.dancersFlow
                    val oldValue = dancersFlow.value
                    if (dancersFlow.compareAndSet(oldValue, dancers.toImmutableList())) break
                }
                crewDetailVm.clearSelection()
                // The removed indices are passed in descending order, the same order used for the
                // removal.
                crewDetailVm.viewModelScope.launch { crewDetailVm.observeItems(indices) }
                crewDetailVm.setDialogState(SuspendStateOwner.NONE)
                crewDetailVm.setMultiSelectMode(false)
            }
            9 -> {
                val scope = first as CoroutineScope
                val viewModel = third as NewFeatureViewModel
                // The crew id load is launched and the trigger is dequeued at once, without
                // waiting for the load.
                scope.launch { LoadCrewIdsJob(viewModel)() }
                (second as SubscriptionViewModel).dequeueTrigger()
            }
            10 -> {
                val choreographies = second as List<ImmutableChoreography>
                // Duplicate ids collapse in the set, so each choreography id is passed once.
                val ids = choreographies.map { it.id }.toSet()
                val viewModel = first as ChoreographyListViewModel
                viewModel.viewModelScope.launch { FeatureSyncCoroutine(ids, viewModel)() }
                viewModel.setSelectionMode(false)
                val subscriptionVm = third as SubscriptionViewModel
                // The purchase state and DELETED message are set as soon as the sync is launched,
                // not after it completes.
                subscriptionVm.updatePurchaseState(IdleStatus)
                subscriptionVm.setMessage(SubscriptionMessage.DELETED)
            }
            11 -> {
                val hapticFeedback = first as HapticFeedback
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val viewModel = second as ChoreographyListViewModel
                // Ids with no matching choreography in the current list are dropped. The result
                // keeps the order of the selected ids.
                val selectedChoreographies = viewModel.selectedIdsFlow.value.mapNotNull { id ->
                    viewModel.choreographiesFlow.value.firstOrNull { it.id == id }
                }
                (third as SubscriptionViewModel).updatePurchaseState(ChoreographyDelete(selectedChoreographies))
            }
            12 -> {
                val scope = first as CoroutineScope
                val hapticFeedback = second as HapticFeedback
                val drawerState = third as Q.U_2
                scope.launch { EditorOpenCoroutine(hapticFeedback, drawerState).run() }
            }
            13 -> {
                val hapticFeedback = first as HapticFeedback
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                (second as ChoreographyListViewModel).setSelectionMode(false)
                (third as CrewListViewModel).setSelectionMode(false)
            }
            14 -> {
                val crews = second as List<ImmutableCrew>
                val ids = crews.map { it.id }.toSet()
                val crewViewModel = first as CrewListViewModel
                // As in mode 10, the deletion is only launched. Selection mode and the DELETED
                // message change before it finishes.
                crewViewModel.viewModelScope.launch { crewViewModel.deleteCrewBatch(ids) }
                crewViewModel.setSelectionMode(false)
                val subscriptionVm = third as SubscriptionViewModel
                subscriptionVm.updatePurchaseState(IdleStatus)
                subscriptionVm.setMessage(SubscriptionMessage.DELETED)
            }
            15 -> {
                val hapticFeedback = first as HapticFeedback
                val crew = second as ImmutableCrew
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val crewViewModel = third as CrewListViewModel
                crewViewModel.setSelectionMode(true)
                val crewId = crew.id
                // The crew id is added with compare-and-set, retrying when another writer changed
                // the selection between the read and the write.
                while (true) {
                    val selectedIds = crewViewModel.selectedIds
                    val oldValue = selectedIds.value
                    if (selectedIds.compareAndSet(oldValue, oldValue + crewId)) break
                }
            }
            16 -> {
                val hapticFeedback = first as HapticFeedback
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val crewViewModel = second as CrewListViewModel
                // Selected ids that are missing from the current crew list are silently skipped
                // when the delete request is built.
                val selectedCrews = crewViewModel.selectedIdsFlow.value.mapNotNull { id ->
                    crewViewModel.crewsFlow.value.firstOrNull { it.id == id }
                }
                (third as SubscriptionViewModel).updatePurchaseState(CrewDelete(selectedCrews))
            }
            else -> {
                // The fallback runs for every mode outside 0 to 16, negative values included. It
                // dequeues the subscription trigger before navigating to the purchase screen.
                val navController = second as NavController
                (first as SubscriptionViewModel).dequeueTrigger()
                navController.navigate("IapScreen")
                val analyticsViewModel = third as AnalyticsViewModel
                val properties = JSONObject()
                properties.put("Value Proposition", null)
                properties.put("Context", "Resubscribe")
                analyticsViewModel.dataSource.track("In-App Purchase Show", properties)
            }
        }
    }
}

/*
 * Routes one callback value to the choreography view model according to caseIndex, which is fixed
 * at construction. Case 0 patches formationsFlow from a list-change event. Case 1 copies each
 * changed choreography field into its flow, and case 2 renames the title. Cases 3 and up launch
 * coroutines in viewModelScope to persist a setting, and cases 6 to 8 push an undo entry first. p1
 * must have the type its case casts to, or the cast throws.
 */
package app.stage

import androidx.lifecycle.viewModelScope
import app.text.TextFilters
import app.undo.SetBackstageSquares
import app.undo.SetFrontstageSquares
import app.undo.SetSidestageSquares
import choreography.properties.StageDimensions
import choreography.properties.StageGrid
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Applies formation list changes, choreography field changes and settings edits to the
// view model; caseIndex selects which of these this callback handles
class ChoreographyChangeCallback(
    val viewModel: ChoreographyViewModel,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any caseIndex outside 0 to 11, including a negative one, falls to the else branch.
        when (caseIndex) {
            0 -> {
                val changes = p1 as X8.a_2
                // Any other subtype of the event returns here and leaves formationsFlow untouched.
                if (changes !is Y8.h_2) return
                // Works on a mutable copy, so the flow keeps its old list until the single
                // assignment at the end.
                val current = viewModel.formationsFlow.value.toMutableList()
                val diff = changes.v
                // remove from the highest index down so earlier removals don't shift later ones
                diff.d().reversed().forEach { idx ->
                    if (idx in current.indices) current.removeAt(idx)
                }
                // Indices from n() and k() are used on both current and newList, and items are
                // always taken from newList at that same index.
                val newList = changes.A
                permutation@ for (idx in diff.n()) {
                    // Insertion accepts an idx equal to the list size, which appends. For example,
                    // with 3 items idx 3 appends and idx 5 is skipped.
                    if (idx !in 0..current.size) continue@permutation
                    current.add(idx, newList[idx])
                }
                // Replacements run last, on the list as left by removals and insertions, and
                // out-of-range indices are skipped.
                diff.k().forEach { idx ->
                    if (idx in current.indices) {
                        current[idx] = newList[idx]
                    }
                }
                viewModel.formationsFlow.value = current.toRealmList()
            }
            1 -> {
                val changes = p1 as X8.e_2
                if (changes !is Y8.i_2) return
                // The event object is cast to Choreography. Each check below updates only the flow
                // whose field name a(...) reports, so the other flows keep their values.
                val choreography = changes.a as Choreography

                if (changes.a("audioFullName")) {
                    // A null audioFullName is stored as an empty string.
                    viewModel.descriptionFlow.update { choreography.audioFullName ?: "" }
                }
                if (changes.a("dancerIdOrder")) {
                    viewModel.dancerIdOrderFlow.update { choreography.dancerIdOrder }
                }
                if (changes.a("propIdOrder")) {
                    viewModel.propOrderFlow.update { choreography.propIdOrder }
                }
                if (changes.a("dancerNames")) {
                    viewModel.dancerMapFlow.update { choreography.dancerNames }
                }
                if (changes.a("horizontalSquares")) {
                    // Each axis update starts from the view model's current gridSize and passes 0
                    // for the other axis. The stageSize updates below follow the same pattern.
                    viewModel.gridSizeFlow.update { StageDimensions.copy(viewModel.gridSize.value, choreography.horizontalSquares, 0, 2) }
                }
                if (changes.a("verticalSquares")) {
                    viewModel.gridSizeFlow.update { StageDimensions.copy(viewModel.gridSize.value, 0, choreography.verticalSquares, 1) }
                }
                if (changes.a("horizontalGrid")) {
                    viewModel.stageSizeFlow.update { StageGrid.copy(viewModel.stageSize.value, choreography.horizontalGrid, 0, 2) }
                }
                if (changes.a("verticalGrid")) {
                    viewModel.stageSizeFlow.update { StageGrid.copy(viewModel.stageSize.value, 0, choreography.verticalGrid, 1) }
                }
                if (changes.a("sidestageSquares")) {
                    viewModel.tempoFlow.update { choreography.sidestageSquares }
                }
                if (changes.a("frontstageSquares")) {
                    viewModel.beatsFlow.update { choreography.frontstageSquares }
                }
                if (changes.a("backstageSquares")) {
                    viewModel.subdivisionsFlow.update { choreography.backstageSquares }
                }
                if (changes.a("isDancerNameShown")) {
                    viewModel.showGridFlow.update { choreography.isDancerNameShown }
                }
                if (changes.a("isGridShown")) {
                    viewModel.snapToGridFlow.update { choreography.isGridShown }
                }
                if (changes.a("shouldSnapToGrid")) {
                    viewModel.mirrorFlow.update { choreography.shouldSnapToGrid }
                }
                if (changes.a("isAudienceOnTop")) {
                    viewModel.loopFlow.update { choreography.isAudienceOnTop }
                }
                if (changes.a("isPreviousFormationShown")) {
                    viewModel.lockedFlow.update { choreography.isPreviousFormationShown }
                }
                if (changes.a("isFormationNotesShown")) {
                    viewModel.visibleFlow.update { choreography.isFormationNotesShown }
                }
                if (changes.a("isWaveformShown")) {
                    viewModel.autoSaveFlow.update { choreography.isWaveformShown }
                }
            }
            2 -> {
                val text = p1 as String
                // Text longer than 26 characters returns without touching the title. For example,
                // a 27-character name stops here, while a 26-character name goes through.
                if (text.length > 26) return
                val sanitized = TextFilters.sanitizeName(text, "")
                // The title is set before the coroutine launches, so it already holds the
                // sanitized text when ProjectRenameCoroutine runs.
                viewModel.title.value = sanitized
                viewModel.viewModelScope.launch(block = ProjectRenameCoroutine(viewModel, sanitized, null))
            }
            3 -> {
                // The Boolean cases only cast p1 and hand it to a coroutine; any state change
                // happens inside the launched block.
                val selected = p1 as Boolean
                viewModel.viewModelScope.launch(block = SetOption6Coroutine(viewModel, selected, null))
            }
            4 -> {
                val selected = p1 as Boolean
                viewModel.viewModelScope.launch(block = SetOption1Coroutine(viewModel, selected, null))
            }
            5 -> {
                val selected = p1 as Boolean
                viewModel.viewModelScope.launch(block = SetOption4Coroutine(viewModel, selected, null))
            }
            6 -> {
                val newTempo = p1 as Int
                // The old value is read before anything launches, so the undo entry captures the
                // state before this change. For example, tempoFlow holding 4 with newTempo 6 gives
                // SetSidestageSquares(4) as application and SetSidestageSquares(6) as revert.
                val oldTempo = viewModel.tempoFlow.value
                // The undo entry is pushed before the coroutine starts, so it exists even while
                // the write is still pending.
                viewModel.pushUndo(
                    application = setOf(SetSidestageSquares(oldTempo)),
                    revert = setOf(SetSidestageSquares(newTempo)),
                    null,
                )
                viewModel.viewModelScope.launch(block = ProjectRetryCoroutine(viewModel, newTempo, null))
            }
            7 -> {
                val newBeats = p1 as Int
                // Same sequence as case 6: the prior value is captured, the undo entry is pushed,
                // then ItemRefreshCoroutine is launched.
                val oldBeats = viewModel.subdivisionsFlow.value
                viewModel.pushUndo(
                    application = setOf(SetFrontstageSquares(oldBeats)),
                    revert = setOf(SetFrontstageSquares(newBeats)),
                    null,
                )
                viewModel.viewModelScope.launch(block = ItemRefreshCoroutine(viewModel, newBeats, null))
            }
            8 -> {
                val newSubdivision = p1 as Int
                val oldSubdivision = viewModel.beatsFlow.value
                viewModel.pushUndo(
                    application = setOf(SetBackstageSquares(oldSubdivision)),
                    revert = setOf(SetBackstageSquares(newSubdivision)),
                    null,
                )
                viewModel.viewModelScope.launch(block = ItemActionCoroutine(viewModel, newSubdivision, null))
            }
            9 -> {
                val newValue = p1 as Boolean
                viewModel.viewModelScope.launch(block = SetOption3Coroutine(viewModel, newValue, null))
            }
            10 -> {
                val newValue = p1 as Boolean
                viewModel.viewModelScope.launch(block = SetOption0Coroutine(viewModel, newValue, null))
            }
            11 -> {
                val newValue = p1 as Boolean
                viewModel.viewModelScope.launch(block = ProjectSyncCoroutine(viewModel, newValue, null))
            }
            else -> {
                val newValue = p1 as Boolean
                viewModel.viewModelScope.launch(block = ProjectRefreshCoroutine(viewModel, newValue, null))
            }
        }
    }
}

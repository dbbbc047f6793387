/*
 * Runs one of two selection-toolbar commands as a no-argument function object. invoke branches on
 * kind, and both commands start the same way: they log, give haptic feedback and load the
 * formation whose id is currently in the player's selectedFormationFlow. The colour command reads
 * the StageViewModel's dancer or prop selection and replaces it directly through selectByIds. The
 * swap command reads the coordinates of the two selected items and builds replacement dictionaries
 * with those positions exchanged. It then launches ApplyDictionaryUpdates in the
 * ChoreographyViewModel's viewModelScope, so the write happens asynchronously.
 */
package app.choreo.ui

import android.graphics.PointF
import android.util.Log
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.ext.realmDictionaryOf
import app.stage.ChoreographyViewModel
import kotlinx.coroutines.launch

/**
 * Handles clicks on the selection toolbar actions.
 *
 * A [kind] of 0 selects the dancers or props that share the color of the current selection;
 * any other value swaps the positions of the two selected items.
 */
class SelectionToolBarClickAction(
    private val haptic: HapticFeedback,
    private val frameState: PlayerViewModel,
    private val choreographyRepository: ChoreographyViewModel,
    private val selectionState: StageViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                performSelectSameColorDancersAction(
                    haptic = haptic,
                    frameState = frameState,
                    choreographyRepository = choreographyRepository,
                    selectionState = selectionState
                )
            }
            else -> {
                performSwapDancersAction(
                    haptic = haptic,
                    frameState = frameState,
                    choreographyRepository = choreographyRepository,
                    selectionState = selectionState
                )
            }
        }
    }

    /**
     * Uses the first key of the current selection as the reference item and selects every item of
     * the same kind whose colorHex equals the reference colour. A mixed selection of dancers and
     * props matches neither branch and changes nothing, and so does an empty selection.
     */
    private fun performSelectSameColorDancersAction(
        haptic: HapticFeedback,
        frameState: PlayerViewModel,
        choreographyRepository: ChoreographyViewModel,
        selectionState: StageViewModel
    ) {
        Log.d("SelectionToolBar", "Select same color button")
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)

        val formationId = frameState.selectedFormationFlow.value
        val formation = choreographyRepository.getFormation(formationId)

        // Example: dancers a (red), b (blue) and c (red) with a as the first selected key give
        // idsToSelect {a, c}. If a's entry is null or has no colour, nothing happens.
        if (selectionState.dancerSelectionState.value.isNotEmpty() && selectionState.propSelectionState.value.isEmpty()) {
            val selectedKey = selectionState.dancerSelectionState.value.keys.first()
            val referenceDancer = formation.dancerDict[selectedKey]
            val referenceColor = referenceDancer?.colorHex
            if (referenceColor != null) {
                // Null entries in the dictionary never match, because referenceColor is non-null
                // here.
                val dancersWithSameColor = formation.dancerDict.filterValues { it?.colorHex == referenceColor }
                val idsToSelect = dancersWithSameColor.keys
                // LinkedHashSet keeps the key order that filterValues produced for the new
                // selection.
                selectionState.selectByIds(LinkedHashSet(idsToSelect))
            }
        }
        // Mirrors the dancer branch for props; it reads the selection state again rather than
        // reusing the first check.
        if (selectionState.dancerSelectionState.value.isEmpty() && selectionState.propSelectionState.value.isNotEmpty()) {
            val referenceProp = formation.propDict[selectionState.propSelectionState.value.keys.first()]
            val referenceColor = referenceProp?.colorHex
            if (referenceColor != null) {
                val propsWithSameColor = formation.propDict.filterValues { it?.colorHex == referenceColor }
                val idsToSelect = propsWithSameColor.keys
                selectionState.selectByIds(LinkedHashSet(idsToSelect))
            }
        }
    }

    /**
     * Exchanges the positions of exactly two selected items, which may be two dancers, two props
     * or one of each. Any other total logs and returns.
     */
    private fun performSwapDancersAction(
        haptic: HapticFeedback,
        frameState: PlayerViewModel,
        choreographyRepository: ChoreographyViewModel,
        selectionState: StageViewModel
    ) {
        Log.d("SelectionToolBar", "Swap button")
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)

        val formationId = frameState.selectedFormationFlow.value
        val formation = choreographyRepository.getFormation(formationId)

        val selectedPropIds = selectionState.propSelectionState.value.keys
        val selectedDancerIds = selectionState.dancerSelectionState.value.keys

        val totalSelected = selectedPropIds.size + selectedDancerIds.size
        if (totalSelected != 2) {
            Log.e("SelectionToolBar", "Invalid selection. Exactly 1 dancer and 1 prop must be selected for swapping.")
            return
        }

        // Collect the positions of the two selected items, dancers first, then props.
        var firstEntry: Pair<String, PointF>? = null
        var secondEntry: Pair<String, PointF>? = null
        // An id with no entry in the formation is skipped. A selection naming a missing item
        // therefore leaves secondEntry null, and the swap is abandoned below.
        for (id in selectedDancerIds) {
            val dancer = formation.dancerDict[id] ?: continue
            val point = PointF(dancer.xCoordinate, dancer.yCoordinate)
            if (firstEntry == null) {
                firstEntry = id to point
            } else {
                secondEntry = id to point
                break
            }
        }
        // Because the total is 2, this loop only sees the props left over after the dancers. One
        // prop fills secondEntry; two props fill both entries.
        for (id in selectedPropIds) {
            val prop = formation.propDict[id] ?: continue
            val point = PointF(prop.xCoordinate, prop.yCoordinate)
            if (firstEntry == null) {
                firstEntry = id to point
            } else {
                secondEntry = id to point
                break
            }
        }
        val retrievedEntries = if (firstEntry != null && secondEntry != null) {
            firstEntry to secondEntry
        } else {
            Log.e("SelectionToolBar", "Could not retrieve valid positions for swap.")
            null
        }
        retrievedEntries ?: return

        val (firstPair, secondKvp) = retrievedEntries
        val (id1, pos1) = firstPair
        val (id2, pos2) = secondKvp as Pair<String, PointF>

        // Each item takes the other's position.
        val newPositions = mapOf(
            id1 to pos2,
            id2 to pos1
        )

        // Each of the two ids is looked up in the dancer dictionary, so an id that belongs to a
        // prop maps to null here; the prop dictionary below is built the same way. Example: dancer
        // d1 at (1, 2) and prop p1 at (5, 6) give newDancerDict {d1 → (5, 6), p1 → null} and
        // newPropDict {d1 → null, p1 → (1, 2)}.
        val newDancerDict = realmDictionaryOf<Dancer?>(newPositions.map { (id, pos) ->
            id to formation.dancerDict[id]?.copy(false)?.apply {
                xCoordinate = pos.x
                yCoordinate = pos.y
            }
        })

        val newPropDict = realmDictionaryOf<Prop?>(newPositions.map { (id, pos) ->
            id to formation.propDict[id]?.copy(false)?.apply {
                xCoordinate = pos.x
                yCoordinate = pos.y
            }
        })

        // Both selected id sets travel with the updated dictionaries and the formation id; the
        // update itself runs later, inside the coroutine.
        val performPatchTransformAction = ApplyDictionaryUpdates(
            scene = choreographyRepository,
            updatedDancerDict = newDancerDict,
            insertHere = formationId,
            updatedPropDict = newPropDict,
            scope = selectionState,
            selectedPropIds = selectedPropIds,
            selectedDancerIds = selectedDancerIds
        )
        // viewModelScope ties the launched update to the ChoreographyViewModel's lifetime, so the
        // update is cancelled if that ViewModel is cleared.
        choreographyRepository.viewModelScope.launch {
            performPatchTransformAction()
        }
    }
}

/*
 * Builds the dancer-related parts of the formation screen in Compose: a row with a dancer label
 * and a delete target, a header with a back control and an add-crew toggle, and a list of the
 * selected formation's dancers. State comes from Hilt-provided view models read through
 * collectAsState, so changes in their flows cause recomposition. `FormationScreen` and
 * `DancerListSection` share the caller-owned `isEditingDancerList` state. Click handling and list
 * item building are passed on to `EditModeToggle`, `CrewButtonAction` and `DancerListBuilder`.
 */
package app.formation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.stage.ChoreographyViewModel
import app.choreography.ui2.StageConfigViewModel
import app.player.PlayerViewModel
import app.choreo.ui.StageViewModel
import app.ui.crew.CrewButtonAction
import app.ui.support.UiUtils
import app.stage.ui.FormationUi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import app.ui.theme.DimensionValues
import app.ui.theme.Dimens
import app.ui.theme.currentColors
import app.ui.theme.bodySmallStyle
import app.obnerel.common.AbstractEncoder
import choreography.properties.ImmutableDancer
import obnerel.ui.support.defaultButtonColors
import obnerel.ui.support.selectableClickable
import com.alvatro.obnerel.R
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows one dancer as a clickable label with a separate clickable close icon at its right end;
 * `onClick` and `onDelete` fire independently because each has its own click modifier.
 */
@Composable
fun DancerRow(
    color: Color,
    name: String,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    // CenterEnd places the 50dp delete box over the right end of the full-width label, and the
    // label's 40dp end padding keeps its text mostly clear of that box.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        AbstractEncoder.DancerLabel(
            modifier = Modifier.selectableClickable(enabled = true, onClick = onClick),
            contentPadding = PaddingValues(start = 20.dp, end = 40.dp),
            color = color,
            text = name
        )

        Box(
            modifier = Modifier
                .width(50.dp)
                .height(40.dp)
                .selectableClickable(enabled = true, onClick = onDelete),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Remove dancer button",
                modifier = Modifier.size(24.dp),
                tint = currentColors().iconColor
            )
        }
    }
}

/**
 * Draws the back header and the add-crew toggle; the back row's click goes through
 * `EditModeToggle` with the shared `isEditingDancerList` state.
 */
@Composable
fun FormationScreen(
    isEditingDancerList: MutableState<Boolean>,
    viewModel: ChoreographyViewModel = hiltViewModel(),
    stageConfig: StageConfigViewModel = hiltViewModel()
) {
    val haptic = LocalHapticFeedback.current

    Column(
        modifier = Modifier
            .background(color = currentColors().surface, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Back Arrow
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .then(
                    Modifier.selectableClickable(enabled = true) {
                        // `EditModeToggle` returns a function, which is built and invoked right
                        // away on every click of the back row.
                        EditModeToggle(haptic, isEditingDancerList, 0)()
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = FormationUi.arrowBackIosNewIcon(),
                contentDescription = "back button",
                modifier = Modifier.size(DimensionValues.iconSize),
                tint = currentColors().iconColor
            )

            Text(
                text = stringResource(R.string.dancers_in_formation_name),
                modifier = Modifier.padding(start = Dimens.startPadding),
                style = bodySmallStyle().copy(fontSize = 18.5.sp)
            )
        }

        // Read on each recomposition; this flag drives the toggle button's selected state and is
        // also passed into its click action.
        val isEditing = stageConfig.stageUiState.collectAsState().value.isAddingCrewToExistingChoreography
        val context = LocalContext.current

        val currentFormation by viewModel.formations.collectAsState()

        // Uses only the first formation, not the one selected in the player; `first()` throws on
        // an empty formations list, so at least one formation must exist here.
        val currentFormationAllDancers = currentFormation.first().dancerDict

        // The toggle is enabled only when that first formation holds at least one dancer.
        val hasFormation = !currentFormationAllDancers.isEmpty()
        // Toggle Button
        UiUtils.ClickableSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 10.dp),
            text = stringResource(R.string.dancer_name),
            iconRes = R.drawable.ic_add_crew,
            colors = defaultButtonColors(),
            enabled = hasFormation,
            selected = isEditing,
            onClick = CrewButtonAction(haptic, isEditing, stageConfig, context)
        )
    }
}

/**
 * Shared horizontal padding for the dancer list.
 */
val contentPadding = 15.dp

/**
 * Lists the dancers of the formation selected in the player, ordered by `dancerIdOrder`, and hands
 * row building to `DancerListBuilder`.
 */
@Composable
fun DancerListSection(
    isEditingDancerList: MutableState<Boolean>,
    viewModel: ChoreographyViewModel = hiltViewModel(),
    playerViewModel: PlayerViewModel = hiltViewModel(),
    stageConfig: StageConfigViewModel = hiltViewModel(),
    stageViewModel: StageViewModel = hiltViewModel(),
    ) {
    // Get selected formation index in player
    val selectedFormationIndex by playerViewModel.selectedFormationFlow.collectAsState()

    // Get dancers and formations
    val dancerMap by viewModel.dancerMap.collectAsState()
    // Collected so that it can key the `remember` below; any new formations value rebuilds the
    // list.
    val formations by viewModel.formations.collectAsState()

    // Dancers of the selected formation, in prop id order
    val dancerFormationList = remember(selectedFormationIndex, formations) {
        // Reads the flow's current value directly; it matches `formations` because both keys
        // trigger recomputation.
        val formationList = viewModel.formations.value
        // An out-of-range index yields an empty list, e.g. index 3 with three formations.
        if (selectedFormationIndex >= formationList.size) {
            return@remember emptyList<ImmutableDancer>().toImmutableList()
        }

        val currentFormation = formationList[selectedFormationIndex.toInt()]
        val formationDancerMap = currentFormation.dancerDict

        // Read as a snapshot when the block runs, since it is not a `remember` key.
        val dancerIdOrder =  viewModel.dancerIdOrder.value

        // Order follows dancerIdOrder, and ids with no entry in this formation's dancerDict are dropped.
        val filteredAndMapped = dancerIdOrder.mapNotNull { key ->
            formationDancerMap[key]?.let {
                // Example: order [a, b, c] with dancerDict holding c and a gives [a, c], each
                // copied into an `ImmutableDancer` with id, color and coordinates.
                ImmutableDancer(it.id, it.colorHex, it.xCoordinate, it.yCoordinate)
            }
        }
        // Returns the same immutable list type as the empty-case branch.
        filteredAndMapped.toImmutableList()

    }

    LazyColumn(
        modifier = Modifier.padding(horizontal = contentPadding),
        contentPadding = PaddingValues(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // `DancerListBuilder` returns a function that is applied to this LazyColumn's scope, which
        // supplies the list items.
        DancerListBuilder(
            dancerFormationList,
            isEditingDancerList,
            dancerMap,
            stageViewModel,
            stageConfig,
            viewModel,
            selectedFormationIndex
        )(this)
    }
}

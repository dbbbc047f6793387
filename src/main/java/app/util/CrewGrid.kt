package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalHapticFeedback
import app.obnerel.closures.ClickActionHandler
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import app.choreography.CrewViewModel
import app.choreography.SubscriptionViewModel
import app.crew.ui.HapticEventAction
import app.ui.theme.appColors
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import app.crew.immutable.ImmutableCrew
import app.ui.theme.bodyTextStyle
import app.ui.theme.captionStyle
import app.ui.theme.currentColors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.ui.unit.IntSize

/**
 * Layout state of the crew grid: its measured width and the size of the container it is laid out
 * in, in pixels.
 */
class CrewFlowHolder : ViewModel() {
    private val gridWidthFlow = MutableStateFlow(0f)
    val gridWidth: StateFlow<Float> = gridWidthFlow.asStateFlow()
    private val containerSizeFlow = MutableStateFlow(IntSize.Zero)
    val containerSize: StateFlow<IntSize> = containerSizeFlow.asStateFlow()

    fun setGridWidth(width: Float, containerSize: IntSize) {
        gridWidthFlow.value = width
        containerSizeFlow.value = containerSize
    }
}

/** Brings the crew grid back to its start when it is shown again. */
suspend fun CrewViewModel.restoreScroll(state: LazyGridState) {
    state.scrollToItem(0)
}

/**
 * One card per crew: its title and dancer count, and outside the multi-select its more-options
 * button (the crew's options sheet); a tap opens the crew's detail screen
 * (route "CrewDetailScreen/<id>"), a long press starts the multi-select with this crew
 * (ClickActionHandler 15), in which a tap selects or deselects the crew.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridScope.crewGridItems(crews: List<ImmutableCrew>, navController: NavHostController, viewModel: CrewViewModel) {
    items(crews, key = { it.id }) { crew ->
        val shape = RoundedCornerShape(10.dp)
        val haptic = LocalHapticFeedback.current
        val isSelecting by viewModel.selectionModeFlow.collectAsState()
        val isSelected = crew.id in viewModel.selectedIdsFlow.collectAsState().value
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isSelected) currentColors().border else currentColors().surface, shape)
                .border(1.dp, currentColors().border, shape)
                .combinedClickable(
                    onLongClick = { if (!isSelecting) ClickActionHandler(haptic, crew, viewModel, 15).invoke() },
                    onClick = {
                        if (!isSelecting) {
                            navController.navigate("CrewDetailScreen/${crew.id}")
                        } else if (isSelected) {
                            // Deselecting the last selected crew leaves the multi-select.
                            viewModel.selectedIds.update { it - crew.id }
                            if (viewModel.selectedIdsFlow.value.isEmpty()) viewModel.setSelectionMode(false)
                        } else {
                            viewModel.selectedIds.update { it + crew.id }
                        }
                    },
                )
                .padding(15.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(text = crew.title, style = bodyTextStyle())
                    Text(text = crew.dancers.size.toString(), style = captionStyle())
                }
                if (!isSelecting) CrewMoreOptionsButton(crew)
            }
        }
    }
}

/** Opens the crew's options sheet over the home screen (HapticEventAction 1: CrewConfig). */
@Composable
fun CrewMoreOptionsButton(crew: ImmutableCrew, homeViewModel: SubscriptionViewModel = hiltViewModel()) {
    val haptic = LocalHapticFeedback.current
    IconButton(onClick = HapticEventAction(haptic, homeViewModel, crew, 1), modifier = Modifier.size(40.dp)) {
        Icon(Icons.Rounded.MoreVert, "More crew options button", Modifier.size(25.dp), appColors().icon)
    }
}

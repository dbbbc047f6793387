package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
 * One card per crew: its title and dancer count; a tap opens the crew's detail screen
 * (route "CrewDetailScreen/<id>").
 */
fun LazyGridScope.crewGridItems(crews: List<ImmutableCrew>, navController: NavHostController) {
    items(crews, key = { it.id }) { crew ->
        val shape = RoundedCornerShape(10.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(currentColors().surface, shape)
                .border(1.dp, currentColors().border, shape)
                .clickable { navController.navigate("CrewDetailScreen/${crew.id}") }
                .padding(15.dp),
        ) {
            Text(text = crew.title, style = bodyTextStyle())
            Text(text = crew.dancers.size.toString(), style = captionStyle())
        }
    }
}

package choreography.ui

import U.call
import U.s_2
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreo.ui.StageViewModel
import app.player.PlayerViewModel
import app.player.ScrollSnapIndex
import app.stage.ChoreographyViewModel
import app.ui.theme.currentColors

/*
 * Composables of the player and stage screens that the minifier had merged into library classes
 * (J_2.R, J_2.P, z5.b_2.i). They take the lowered form of AbstractValueDecoder's composables
 * (view models: null = the screen's own, composer, changed).
 */

/** The formation timeline under the player: one cell per formation; a tap seeks to it. */
@Suppress("UNUSED_PARAMETER")
fun FormationTimeline(
    playerViewModel: PlayerViewModel?,
    listState: LazyListState,
    choreographyViewModel: ChoreographyViewModel?,
    stageViewModel: StageViewModel?,
    composer: s_2,
    changed: Int,
) = composer.call {
    val player = playerViewModel ?: hiltViewModel<PlayerViewModel>()
    val choreography = choreographyViewModel ?: hiltViewModel<ChoreographyViewModel>()
    val formations by choreography.formations.collectAsState()
    val selected by player.selectedFormationFlow.collectAsState()
    LazyRow(Modifier.fillMaxWidth().height(56.dp), state = listState) {
        itemsIndexed(formations) { index, formation ->
            val colors = currentColors()
            Box(
                Modifier
                    .padding(4.dp)
                    .width(96.dp)
                    .fillMaxSize()
                    .background(if (index == selected) colors.accentColor else colors.surface, RoundedCornerShape(8.dp))
                    .clickable { player.onSeekPosition(ScrollSnapIndex(index, true)) },
                contentAlignment = Alignment.Center,
            ) {
                Text(formation.title ?: "${index + 1}", color = colors.textColor)
            }
        }
    }
}

/** The rectangle of a multi-selection in progress, outlined over the stage. */
@Suppress("UNUSED_PARAMETER")
fun SelectionRect(rect: RectF, composer: s_2, changed: Int) = composer.call {
    val color = currentColors().accentColor
    Canvas(Modifier.fillMaxSize()) {
        drawRect(color.copy(alpha = 0.15f), Offset(rect.left, rect.top), Size(rect.width(), rect.height()))
        drawRect(color, Offset(rect.left, rect.top), Size(rect.width(), rect.height()), style = Stroke(2.dp.toPx()))
    }
}

/** The tools of a multi-selection: the selection toolbar (FormationUi.showSelectionToolbar) at the bottom of the stage. */
@Suppress("UNUSED_PARAMETER")
fun SelectionTools(stageViewModel: StageViewModel?, composer: s_2, changed: Int) = composer.call {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        app.stage.ui.FormationUi.showSelectionToolbar(Modifier, stageViewModel ?: hiltViewModel())
    }
}

@Suppress("unused")
private val Unused = Color.Unspecified

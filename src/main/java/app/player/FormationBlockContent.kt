package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collections.StageItems
import app.stage.ui.FormationUi
import choreography.properties.StageDimensions

/**
 * The inside of a formation block on the timeline (FormationUi.showFormationBlock): a preview of
 * the formation filling the block's height, with the formation's label at the bottom.
 */
fun FormationBlockContent(
    dancers: StageItems,
    props: StageItems,
    stageDimensions: StageDimensions,
    name: String,
    index: Int,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    Box(Modifier.fillMaxSize()) {
        FormationUi.showFormationPreview(Modifier.align(Alignment.Center).padding(4.dp), dancers, props, stageDimensions)
        FormationUi.showDancerLabel(Modifier.align(Alignment.BottomStart).padding(horizontal = 4.dp), name, index)
    }
}

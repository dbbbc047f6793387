package app.ui.formation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.theme.currentColors
import choreography.properties.StageDimensions
import com.alvatro.obnerel.domain.model.choreography.Formation

/**
 * Preview of a formation on a choreography card: the stage ([stageSize] squares) filled by the
 * modifier's size and each dancer, in [dancerIdOrder], as a dot in its colour at its position.
 */
@Composable
fun ChoreographyList(
    modifier: Modifier,
    formation: Formation,
    dancerIdOrder: List<String>,
    stageSize: StageDimensions,
) {
    val background = currentColors().surface
    Spacer(
        modifier
            .background(background)
            .semantics { contentDescription = "Formation Preview" }
            .drawBehind {
                val squareWidth = size.width / stageSize.horizontal
                val squareHeight = size.height / stageSize.vertical
                val radius = minOf(squareWidth, squareHeight) / 2f
                for (id in dancerIdOrder) {
                    val dancer = formation.dancerDict[id] ?: continue
                    drawCircle(
                        color = dancer.getColorLong(),
                        radius = radius,
                        center = Offset(dancer.xCoordinate * squareWidth, dancer.yCoordinate * squareHeight),
                    )
                }
            },
    )
}

/** Colour of the selection indicator of a card in multi-select mode: the accent colour. */
@Composable
fun selectionIndicatorColor(): Color = currentColors().accentColor

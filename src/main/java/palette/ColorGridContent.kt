package palette

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import U.call
import picker.ColorPickHandler

/**
 * Content of colorGrid's BoxWithConstraints: the colours (packed Color values or boxed n0.v_2) as
 * round swatches of cellSize dp, as many per row as the width allows; the selected colour is
 * outlined and a tap hands the colour to pickHandler.
 */
class ColorGridContent(
    val modifier: g0.r_2,
    val cellSize: Float,
    val listState: LazyListState,
    val colors: List<*>,
    val selectedColor: n0.v_2?,
    val pickHandler: ColorPickHandler,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val constraints = scope as BoxWithConstraintsScope
        val perRow = maxOf(1, (constraints.maxWidth.value / cellSize).toInt())
        val values = colors.map { if (it is n0.v_2) it.v else (it as Number).toLong() }
        (composer as Composer).call {
            LazyColumn(modifier, state = listState) {
                items(values.chunked(perRow)) { row ->
                    Row(horizontalArrangement = Arrangement.SpaceEvenly) {
                        for (value in row) {
                            val swatch = Modifier
                                .size(cellSize.dp)
                                .background(Color(value.toULong()), CircleShape)
                                .clickable { pickHandler.onColorPicked(value) }
                            Box(if (value == selectedColor?.v) swatch.border(2.dp, Color.White, CircleShape) else swatch)
                        }
                    }
                }
            }
        }
    }
}

package grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.crew.CrewDetailViewModel
import app.crew.immutable.ImmutableCrewDancer

/**
 * Grid content of a crew's dancers (kind 5): one cell per dancer, a disc in the dancer's colour
 * above the dancer's name.
 */
class CrewGridContent(
    val dancers: List<*>,
    val viewModel: CrewDetailViewModel?,
    val hapticFeedback: androidx.compose.ui.hapticfeedback.HapticFeedback?,
    val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(dancers.size) { index ->
            val dancer = dancers[index] as ImmutableCrewDancer
            val color = runCatching { Color(android.graphics.Color.parseColor(dancer.colorHex)) }.getOrDefault(Color.Gray)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.aspectRatio(1f).background(color, CircleShape))
                Text(dancer.name)
            }
        }
    }
}

package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Grid content of [count] placeholder cells (round grey discs), shown while a list is empty. */
class PlaceholderItems(val count: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(count) {
            Box(Modifier.aspectRatio(1f).background(Color.Gray.copy(alpha = 0.2f), CircleShape))
        }
    }
}

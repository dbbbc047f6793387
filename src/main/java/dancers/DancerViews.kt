package dancers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.stage.ScreenModel

/** Composables that ComposableUpdateLambda (app/stage) restarts under DancerViews. */
object DancerViews {
    /** The dancers' names (kind 5): each value of [names] (dancer id to name) as a line. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun DancerNames(names: Map<*, *>, model: ScreenModel) {
        Column {
            names.values.forEach { Text(it.toString()) }
        }
    }
}

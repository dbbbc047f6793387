package layout

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.stage.EventBus
import app.stage.ScreenModel

/** Composables that ComposableUpdateLambda (app/stage) restarts under Layouts. */
object Layouts {
    /**
     * The layout of a screen over its event bus and model (kind 4). Its body is not in the first
     * commit, and neither argument has members that it names: it places nothing until it is
     * identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ScreenLayout(bus: EventBus, model: ScreenModel) {
    }

    /** A text label (kind 11): [text], placed at [alignment] in the space it is given. */
    @Composable
    fun Label(text: String, alignment: Alignment) {
        Text(text, Modifier.wrapContentSize(alignment))
    }
}

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.main.MainViewModel
import app.ui.theme.titleTextStyle
import com.alvatro.obnerel.domain.model.crew.Crew

/** Composables that ComposableUpdateLambda (app/stage) restarts under Screens. */
object Screens {
    /**
     * A screen over a state of the image-crop library (kind 12). Its body is not in the first
     * commit and the state has no members that it names: it places only [modifier]'s box until it
     * is identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun StateScreen(state: e8.k, modifier: Modifier) {
        Box(modifier)
    }

    /** A crew's screen (kind 20): its title over its dancers' names. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun CrewScreen(crew: Crew, mainViewModel: MainViewModel) {
        Column {
            Text(crew.title, style = titleTextStyle())
            crew.dancers.forEach { Text(it.name) }
        }
    }
}

package crew

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.crew.CrewDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect body of the crew dancer grid (a suspend lambda): the first commit keeps no
 * body for it; it completes at once.
 */
class CrewListLoader(
    val viewModel: CrewDetailViewModel?,
    val gridState: LazyGridState?,
    val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

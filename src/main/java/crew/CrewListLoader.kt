package crew

import app.crew.CrewDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect body of the crew dancer grid (a suspend lambda): the first commit keeps no
 * body for it; it completes at once.
 */
class CrewListLoader(
    val viewModel: CrewDetailViewModel?,
    val gridState: B.F_2?,
    val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

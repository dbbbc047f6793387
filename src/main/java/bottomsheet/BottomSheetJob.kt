package bottomsheet

import Q.v1
import kotlinx.coroutines.CoroutineScope

/**
 * ActionTask 4: hides the sheet. What it does with [viewModel] and [activity] after that is not
 * shown anywhere in the first commit (open question).
 */
class BottomSheetJob(
    private val sheetState: v1,
    private val viewModel: BottomSheetViewModel,
    private val activity: i.i_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}

package app.player

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by [PlayerViewModel.computeFormationOffsets] with the new formation offsets: the
 * selected formation is clamped again, so it stays inside the (possibly shorter) timeline.
 */
class FormationOffsetsCoroutine(
    private val viewModel: PlayerViewModel,
    private val offsets: ImmutableList<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (offsets.isEmpty()) return
        viewModel.selectFormation(viewModel.selectedFormationFlow.value)
    }
}

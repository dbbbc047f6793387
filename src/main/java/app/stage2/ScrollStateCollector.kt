package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * Collects the stage view model's formation flow, skipping its first emission.
 */
public class ScrollStateCollector(
    @JvmField
    public val `$stageScrollFragment`: StageScrollFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.`$stageScrollFragment`
        // The first emission of nextFormation never reaches StageStateHandler; only later ones do.
        fragment.stageViewModel.nextFormation.drop(1).collect(StageStateHandler(fragment, 2))
    }
}

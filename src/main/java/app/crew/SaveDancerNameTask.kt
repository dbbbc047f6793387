package app.crew

import app.stage.ChoreographyViewModel
import io.realm.kotlin.ext.realmDictionaryOf
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a renamed dancer's name in the choreography (ChoreographyScreenLambda kind 1, after the
 * in-memory dancer map was updated). The last argument is the decompiled continuation slot.
 */
class SaveDancerNameTask(
    private val viewModel: ChoreographyViewModel,
    private val dancerId: String,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateFrame(viewModel.id, null, realmDictionaryOf(dancerId to name), null)
    }
}

/*
 * Loads the waveform points for an audio Uri on the repository's dispatcher and publishes them
 * into the view model's pathPoints state.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class MediaPathLoader(
    private val uri: Uri,
    private val viewModel: PlayerViewModel,
    private val choreographyId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A Uri with no path returns early and leaves pathPoints unchanged.
        val path = uri.path ?: return
        val pathPoints = viewModel.pathPoints
        val repo = viewModel.repo
        pathPoints.value = withContext(repo.dispatcher) { repo.loadWaveform(path, choreographyId) }
    }
}

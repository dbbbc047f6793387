package app.audio

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import linc.com.amplituda.Amplituda

/**
 * Waveform repository (PlayerViewModel calls it WaveformRepository). AppComponent builds one over
 * Amplituda and wraps it in a second one; both use the same [dispatcher]. The outer one keeps the
 * loaded amplitudes per choreography and audio path.
 */
class ChoreographyRepository private constructor(
    private val amplituda: Amplituda?,
    private val inner: ChoreographyRepository?,
    val dispatcher: CoroutineDispatcher,
) {
    constructor(amplituda: Amplituda, dispatcher: CoroutineDispatcher) : this(amplituda, null, dispatcher)

    constructor(inner: ChoreographyRepository, dispatcher: CoroutineDispatcher) : this(null, inner, dispatcher)

    private val cache = HashMap<Pair<String, String>, ImmutableList<Int>>()

    /** Forgets the amplitudes kept for choreography [choreographyId] (its music was deleted). */
    fun remove(choreographyId: String) {
        cache.keys.removeAll { it.first == choreographyId }
        inner?.remove(choreographyId)
    }

    /** The amplitudes of the audio file at [path], for the waveform of choreography [choreographyId]. */
    suspend fun loadWaveform(path: String, choreographyId: String): ImmutableList<Int> {
        if (inner != null) {
            val key = Pair(choreographyId, path)
            cache[key]?.let { return it }
            val amplitudes = inner.loadWaveform(path, choreographyId)
            cache[key] = amplitudes
            return amplitudes
        }
        return withContext(dispatcher) {
            amplituda!!.processAudio(path).get().amplitudesAsList().toImmutableList()
        }
    }
}

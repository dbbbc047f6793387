/*
 * Drives the choreography player screen. It reads the choreography ID from saved state, loads the
 * audio and its waveform, and turns formation durations into pixel offsets for the timeline. State
 * is exposed as pairs of mutable and read-only flows. Collector classes launched in viewModelScope
 * feed playback events, player state and position back into it. Seeks, play requests and offset
 * updates each launch a coroutine, and each cancels the previous job of its kind first. It also
 * registers with the undo manager, so undo and redo can jump the timeline to a given index.
 */
package app.player

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.audio.ChoreographyRepository as WaveformRepository
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.FileRepository
import app.choreography.repo.RealmInstanceHolder
import app.player2.MediaPlayerAdapter
import app.undo.UndoListener
import app.undo.UndoManager
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToInt

class PlayerViewModel(
    state: SavedStateHandle,
    val choreographyRepo: ChoreographyRepository,
    val fileRepo: FileRepository,
    val repo: WaveformRepository,
    val analyticsRepo: RealmInstanceHolder,
    val mediaMetaDataUtil: MediaMetaDataUtil,
    val mediaPlayer: MediaPlayerAdapter,
    undoManager: UndoManager,
    val playerScrollCoordinator: PlayerScrollCoordinator,
) : ViewModel(), UndoListener {

    /**
     * When the player has no playable range left, setPlaying writes this directly instead of
     * driving the player.
     */
    val mediaPlayerState = MutableStateFlow(false)
    val mediaPlayerStateFlow: StateFlow<Boolean> = mediaPlayerState.asStateFlow()
    val mediaPlayerLoading = MutableStateFlow(false)
    val mediaPlayerLoadingFlow: StateFlow<Boolean> = mediaPlayerLoading.asStateFlow()
    /**
     * This is a MutableSharedFlow with no replay, so events emitted while nothing collects are
     * dropped; EventCollector, launched in init, is its collector.
     */
    private val playbackEvents = MutableSharedFlow<Any>()
    val playbackEventsFlow: SharedFlow<Any> = playbackEvents.asSharedFlow()
    val mediaPlayerEvents = MutableStateFlow<Int?>(null)
    val mediaPlayerEventsFlow: StateFlow<Int?> = mediaPlayerEvents.asStateFlow()
    private val uriState = MutableStateFlow<Uri?>(null)
    val uriStateFlow: StateFlow<Uri?> = uriState.asStateFlow()
    /**
     * Holds the waveform points for the loaded audio; loadUri empties it when the Uri is null.
     */
    val pathPoints = MutableStateFlow(emptyList<Int>().toImmutableList())
    val pathPointsFlow: StateFlow<ImmutableList<Int>> = pathPoints.asStateFlow()
    /**
     * The scale from beats to pixels, starting at 30. computeFormationOffsets and seekToBeat both
     * read it.
     */
    val pixelsPerBeat = MutableStateFlow(30)
    val pixelsPerBeatFlow: StateFlow<Int> = pixelsPerBeat.asStateFlow()
    /**
     * The timeline position in pixels; loadUri passes it to seekToBeat when new audio is set.
     */
    private val playbackPosition = MutableStateFlow(0)
    val playbackPositionFlow: StateFlow<Int> = playbackPosition.asStateFlow()
    private val selectedFormation = MutableStateFlow(0)
    val selectedFormationFlow: StateFlow<Int> = selectedFormation.asStateFlow()
    private val focusedIndex = MutableStateFlow(0)
    val focusedIndexFlow: StateFlow<Int> = focusedIndex.asStateFlow()
    val scrollSnapRequests = MutableSharedFlow<ScrollSnapIndex>()
    val scrollSnapRequestsFlow: SharedFlow<ScrollSnapIndex> = scrollSnapRequests.asSharedFlow()
    val scrollEvents = MutableSharedFlow<Int?>()
    /**
     * Cleared whenever the play state flips or an undo or redo replays.
     */
    private val scrubbing = MutableStateFlow(false)
    val scrubbingFlow: StateFlow<Boolean> = scrubbing.asStateFlow()
    /**
     * The x offset at which each formation starts, plus a final end offset, so n formations give n
     * + 1 entries and an empty list stays empty.
     */
    private val formationOffsets = MutableStateFlow(emptyList<Int>().toImmutableList())
    val formationOffsetsFlow: StateFlow<ImmutableList<Int>> = formationOffsets.asStateFlow()
    private val yOffsets = MutableStateFlow(emptyList<Any>().toImmutableList())
    val yOffsetsFlow: StateFlow<ImmutableList<Any>> = yOffsets.asStateFlow()
    /**
     * Snap points for the timeline. They start at 0 and the end of the first formation's static
     * part; each later point adds that formation's static duration plus the previous formation's
     * transition out. This also gives n + 1 entries.
     */
    private val snapOffsets = MutableStateFlow(emptyList<Int>().toImmutableList())
    val snapOffsetsFlow: StateFlow<ImmutableList<Int>> = snapOffsets.asStateFlow()
    /** See [PendingScroll] (LambdaDispatcher kind 8). */
    val pendingScroll = PendingScroll()
    /** The reviews counted by [incrementReviewCount]. */
    var reviewCount = 0
        private set
    /**
     * Jobs cancelled in onCleared; only the choreography observer job is ever added.
     */
    private val disposables = mutableListOf<Job>()
    var choreographyId: String? = null
        private set

    /**
     * Each of these holds the latest job of its kind, so a new request can cancel the previous one
     * before launching.
     */
    private var pendingSeekJob: Job? = null
    private var playJob: Job? = null
    private var offsetsJob: Job? = null

    /**
     * Order matters here. choreographyId is assigned before loadUri, which returns early while the
     * ID is null, and offsets are computed from the stored choreography before the observer starts
     * delivering updates.
     */
    init {
        val cid = state.get<String>("choreographyId")
        choreographyId = cid
        // A missing ID throws IllegalArgumentException, so construction fails.
        requireNotNull(cid) { "PlayerViewModel must have a choreography ID" }
        // The adapter is registered as a listener on its own player.
        mediaPlayer.player.addListener(mediaPlayer)
        choreographyId?.let { cid ->
            choreographyRepo.getChoreography(cid)?.let { computeFormationOffsets(it.formations) }
            fileRepo.getAudioUri(cid)?.let { loadUri(it) }
        }
        // Collect playback state
        viewModelScope.launch(block = EventCollector(this))
        viewModelScope.launch(block = PlayerStateCollector(this))
        viewModelScope.launch(block = PositionCollector(this))
        choreographyId?.let { cid ->
            val dispatch = choreographyRepo.observeChoreography(cid, viewModelScope) { computeFormationOffsets((it as Choreography).formations) }
            dispatch
        }?.let { disposables.add(it) }
        undoManager.listeners.add(this)
    }

    /**
     * A non-null value snaps the timeline to that index in FORMATION mode without animation;
     * scrubbing ends in either case. onRedoReplayed does the same.
     */
    override fun onUndoReplayed(value: Int?) {
        if (value != null) {
            onSeekPosition(ScrollSnapIndex(value, false))
        }
        scrubbing.value = false
    }
    override fun onStackChanged() {}
    override fun onRedoReplayed(value: Int?) {
        if (value != null) {
            onSeekPosition(ScrollSnapIndex(value, false))
        }
        scrubbing.value = false
    }

    /**
     * Releases the player and cancels the kept observer job; ViewModel cancels the other
     * viewModelScope coroutines itself.
     */
    override fun onCleared() {
        Log.d("PlayerViewModel", "onCleared")
        mediaPlayer.player.release()
        disposables.forEach { it.cancel() }
    }

    /**
     * Each call cancels the pending seek job before launching a new PendingSeekCoroutine, so only
     * the latest position's seek keeps running.
     */
    fun observePosition(pos: Long?) {
        pendingSeekJob?.cancel()
        pendingSeekJob = viewModelScope.launch(block = PendingSeekCoroutine(this, pos))
    }

    /**
     * Example at 30 pixels per beat with two formations: total durations 2 and 3 beats, static
     * durations 1 and 1.5, and first transition out 0.5. This gives x = [0, 60, 150] and snap
     * offsets = [0, 30, 90]. Rounding applies to each running sum.
     */
    fun computeFormationOffsets(formations: List<Formation>) {
        val ppb = pixelsPerBeat.value
        val xOffsetsList = mutableListOf<Int>()
        val yOffsetsList = mutableListOf<Int>()
        formations.forEachIndexed { i, formation ->
            if (i == 0) {
                xOffsetsList.add(0)
                yOffsetsList.add(0)
                yOffsetsList.add((formation.staticDuration * ppb).roundToInt())
            }
            // Inside forEachIndexed, i < formations.size always holds, so this check only excludes
            // i == 0.
            if (i > 0 && i < formations.size) {
                xOffsetsList.add((xOffsetsList.last() + formations[i - 1].totalDuration * ppb).roundToInt())
                yOffsetsList.add((yOffsetsList.last() + (formation.staticDuration + formations[i - 1].transitionOutDuration) * ppb).roundToInt())
            }
            // The last formation also appends its end offset. With a single formation, both the
            // first and the last branch run, which gives [0, total * ppb].
            if (i == formations.size - 1) {
                xOffsetsList.add((formation.totalDuration * ppb + xOffsetsList.last()).roundToInt())
            }
        }
        val xOffsets = xOffsetsList.toImmutableList()
        val snaps = yOffsetsList.toImmutableList()
        formationOffsets.value = xOffsets
        snapOffsets.value = snaps
        // Cancels the previous offsets coroutine so only the latest offsets are handed on.
        offsetsJob?.cancel()
        offsetsJob = viewModelScope.launch(block = FormationOffsetsCoroutine(this, xOffsets))
    }

    fun seekToBeat(beat: Int) {
        // Divides by pixelsPerBeat and scales by 1000 for the player's millisecond seekTo,
        // truncating the result. At 30, an input of 60 seeks to 2000 ms.
        val pos = (beat.toDouble() / pixelsPerBeat.value * 1000.0).toLong()
        mediaPlayer.player.seekTo(pos)
    }

    fun setScrubbing(value: Boolean) { scrubbing.value = value }

    /** Counts one review: a touch on the stage (LambdaDispatcher kind 4). */
    fun incrementReviewCount() { reviewCount++ }

    /** The timeline's scroll (px at pixelsPerBeat) is the play position. */
    fun setPlaybackPosition(position: Int) { playbackPosition.value = position }

    /**
     * A flip of the play state ends scrubbing and cancels the playback job. A play request with a
     * position then starts a new PlaybackCoroutine, even if the state did not flip.
     */
    fun setPlaying(isPlaying: Boolean, pos: Long?) {
        // Track play state
        if (isPlaying != mediaPlayerState.value) {
            // State changed
            setScrubbing(false)
            // The running playback job is cancelled when the play state flips.
            playJob?.cancel()
        }
        if (isPlaying && pos != null) {
            playJob?.cancel()
            playJob = viewModelScope.launch(block = PlaybackCoroutine(this, pos))
        }
        val pos2 = mediaPlayer.position
        val dur2 = mediaPlayer.duration
        // With a known duration and the position before the end, the request goes to the player,
        // and an idle player is prepared first. Otherwise only mediaPlayerState is written and the
        // player is left untouched.
        if (dur2 != 0L && pos2 < dur2) {
            val player = mediaPlayer.player
            if (isPlaying) {
                if (player.playbackState == Player.STATE_IDLE) {
                    player.prepare()
                }
                player.playWhenReady = true
            } else {
                player.playWhenReady = false
            }
        } else {
            mediaPlayerState.value = isPlaying
            if (isPlaying) Log.d("PlayerViewModel", "Start playing")
        }
    }

    /**
     * Does nothing until choreographyId is set. A null Uri clears the playlist, the waveform, the
     * Uri and the loading flag. Any other Uri sets the loading flag, applies the playlist, seeks
     * to the current timeline position and loads the waveform in the background.
     */
    fun loadUri(uri: Uri?) {
        val cid = choreographyId ?: return
        if (uri == null) {
            mediaPlayer.applyPlaylist(null)
            pathPoints.value = emptyList<Int>().toImmutableList()
            uriState.value = null
            mediaPlayerLoading.value = false
        } else {
            uriState.value = uri
            mediaPlayerLoading.value = true
            mediaPlayer.applyPlaylist(MediaItem.fromUri(uri))
            seekToBeat(playbackPosition.value)
            viewModelScope.launch(block = MediaPathLoader(uri, this@PlayerViewModel, cid))
        }
    }

    /**
     * count is the number of formations, because the offsets hold one extra end entry. The index
     * is clamped to 0..count-1: with three formations, 5 becomes 2, and with no formations the
     * result is 0.
     */
    fun selectFormation(index: Int) {
        val count = formationOffsets.value.size - 1
        selectedFormation.value = if (count > 0) index.coerceIn(0, count - 1) else 0
        // The focused formation is the selected one; the ghosts (2D and 3D) show the one before it.
        focusedIndex.value = selectedFormation.value
    }

    /**
     * Does nothing while either offset list is empty, because ScrollSnapCoroutine clamps the index
     * against one of them.
     */
    fun onSeekPosition(index: ScrollSnapIndex, delay: Long = 0L, completion: (() -> Unit)? = null) {
        if (formationOffsets.value.size != 0 && snapOffsets.value.size != 0) {
            viewModelScope.launch(block = ScrollSnapCoroutine(delay, index, this, completion))
        }
    }
}

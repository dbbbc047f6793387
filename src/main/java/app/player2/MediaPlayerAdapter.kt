/*
 * Wraps an ExoPlayer and, as a Player.Listener, turns its callbacks into PlaybackState values
 * published through _playbackState. The position getters clamp the player's raw values.
 * applyPlaylist feeds media in, and the state changes only when these listener callbacks are
 * delivered.
 */
package app.player2

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow

class MediaPlayerAdapter(
    context: Context,
) : Player.Listener {

    @JvmField
    val _playbackState = MutableStateFlow(PlaybackState.STATE_IDLE)

    @JvmField
    val player = ExoPlayer.Builder(context).build()

    val position: Long
        get() = player.currentPosition.takeIf { it > 0 } ?: 0

    /** Unknown (C.TIME_UNSET) and other non-positive durations are reported as 0. */
    val duration: Long
        get() = player.duration.takeIf { it > 0 } ?: 0

    val bufferedPosition: Long
        get() = player.bufferedPosition.takeIf { it > 0 } ?: 0

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> _playbackState.value = PlaybackState.STATE_IDLE
            Player.STATE_BUFFERING -> _playbackState.value = PlaybackState.STATE_BUFFERING
            Player.STATE_READY -> {
                // READY is written and then replaced at once by PLAYING or PAUSE; StateFlow
                // conflates values, so collectors may never see READY.
                _playbackState.value = PlaybackState.STATE_READY
                if (player.isPlaying)
                    _playbackState.value = PlaybackState.STATE_PLAYING
                else
                    _playbackState.value = PlaybackState.STATE_PAUSE
            }
            Player.STATE_ENDED -> _playbackState.value = PlaybackState.STATE_END
        }
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int
    ) {
        when (reason) {
            // Only automatic advances are handled. NEXT_TRACK is set and then replaced by PLAYING,
            // so a slow collector may see only PLAYING, and other reasons leave the state alone.
            Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                _playbackState.value = PlaybackState.STATE_NEXT_TRACK
                _playbackState.value = PlaybackState.STATE_PLAYING
            }
        }
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
        // Reacts only while the player is READY; in other states a playWhenReady change is not
        // reflected here.
        when (player.playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady)
                    _playbackState.value = PlaybackState.STATE_PLAYING
                else
                    _playbackState.value = PlaybackState.STATE_PAUSE
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        _playbackState.value = PlaybackState.STATE_ERROR
    }

    override fun onTracksChanged(tracks: Tracks) {}

    /**
     * Replaces the first media item with [source], if given, and prepares the player.
     * @param source item to play
     */
    fun applyPlaylist(source: MediaItem?) {

        // Removes index 0 and appends source, which lands at index 0 only if the playlist held at
        // most one item; prepare runs even when source is null.
        player.removeMediaItems(0, 1)
        if (source != null) {
            player.addMediaItem(source)
        }
        player.prepare()

    }
}

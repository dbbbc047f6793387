package app.player2

/**
 * States that [MediaPlayerAdapter] reports from its player's callbacks. The order matters:
 * StateChangeCoroutine matches by ordinal (5 starts loading, 6 ends it).
 */
enum class PlaybackState {
    STATE_IDLE,
    STATE_PLAYING,
    STATE_PAUSE,
    STATE_END,
    STATE_NEXT_TRACK,
    STATE_BUFFERING,
    STATE_READY,
    STATE_ERROR,
}

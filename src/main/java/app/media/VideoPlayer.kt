/*
 * Embeds a silent, controller-free media3 ExoPlayer in a Compose layout through a PlayerView,
 * tying the player's life to the composition.
 */
package app.media

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** Plays the video at [uri] muted and without controls, from the start; [looping] repeats it. */
@Composable
fun VideoPlayer(uri: Uri, looping: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The player is rebuilt only when uri changes; looping is read only when the player is built.
    val player = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            volume = 0f
            // Playback starts by itself once prepare has buffered enough.
            playWhenReady = true
            prepare()
        }
    }
    DisposableEffect(player) {
        // Frees the player's resources when a new uri replaces it or the composable leaves the
        // composition.
        onDispose { player.release() }
    }
    AndroidView(
        factory = { PlayerView(it).apply { useController = false; this.player = player } },
        modifier = modifier,
    )
}

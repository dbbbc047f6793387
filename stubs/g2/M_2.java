// Stub: minified name of media3's Player.Listener (androidx.media3.common.Player.Listener);
// B = onPlaybackStateChanged.
package g2;

import androidx.media3.common.Player;

public interface M_2 extends Player.Listener {
    /** onPlaybackStateChanged(playbackState) */
    void B(int state);

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        B(playbackState);
    }
}

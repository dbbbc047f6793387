/*
 * Logs every playback state change and runs readyCallback whenever the reported state equals 3,
 * once per such call.
 */
package video;

import android.util.Log;

import g2.M_2;

import kotlin.jvm.functions.Function0;

public final class VideoReadyListener implements M_2 {
    public final Function0 readyCallback;

    public VideoReadyListener(Function0 readyCallback) {
        this.readyCallback = readyCallback;
    }

    @Override
    public final void B(int state) {
        Log.d("VideoPlayer", "onPlaybackStageChanged");
        // 3 is the player's ready state
        if (state == 3) {
            Log.d("VideoPlayer", "playbackStateChanged: Ready");
            readyCallback.invoke();
        }
    }
}

package app.player

import android.content.Context

/**
 * Reads media metadata (e.g. the duration of a music file) for the player. Injected into
 * [PlayerViewModel]; none of its members is called in the first commit.
 */
class MediaMetaDataUtil(val context: Context)

package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import coil.request.Options
/**
 * Resolves the cache key for a [Uri].
 *
 * Android resource URIs also carry the night-mode bits of the current UI mode, so the day and
 * night variants of a resource are cached apart.
 */
class UriCacheKeyer : CacheKeyer {

    override fun cacheKey(data: Any, context: Options): String {
        // Precondition: data must be a Uri, or this cast throws ClassCastException.
        data as Uri
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val configuration = context.context.resources.configuration
            val uiModeNight = configuration.uiMode and UI_MODE_NIGHT_MASK
            "$data-$uiModeNight"
        } else {
            // Other schemes key on the URI string alone, so the UI mode never changes their key.
            data.toString()
        }
    }

}

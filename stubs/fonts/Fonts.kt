// Stand-in for Compose's ResourceFont and the font callback that resumes a waiting coroutine, as
// the app's merged initializer uses them.
package fonts

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A font resource: [loadingStrategy] 0 blocking, 1 optional local, 2 async. */
class FontResource(val resId: Int, val variationSettings: String? = null, val loadingStrategy: Int = 0)

class FontLoadCallback(val continuation: CancellableContinuation<Typeface?>, val font: FontResource) :
    ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) = continuation.resume(typeface)

    override fun onFontRetrievalFailed(reason: Int) =
        continuation.resumeWithException(IllegalStateException("Unable to load font $font (reason=$reason)"))

    fun onFailed(reason: Int) = onFontRetrievalFailed(reason)
}

// Stub: EmojiCompat's metadata repo loader interface, as the app's merged initializer implements it.
package emoji

import loading.LoadSupport

interface RepoLoader {
    fun load(callback: LoadSupport)
}

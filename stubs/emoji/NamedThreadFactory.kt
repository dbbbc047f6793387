// Stub: EmojiCompat's thread factory: threads named [name] with the given priority.
package emoji

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(private val name: String, private val priority: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).also {
        if (priority != 0) it.priority = priority
    }
}

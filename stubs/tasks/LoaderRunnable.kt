// Stand-in for EmojiCompat's font loading task: no downloadable emoji font provider exists here,
// so the load reports failure to the callback and the single-use executor shuts down.
package tasks

import loading.LoadSupport
import java.util.concurrent.ThreadPoolExecutor

class LoaderRunnable(val loader: Any, val callback: LoadSupport, val executor: ThreadPoolExecutor, val kind: Int) : Runnable {
    override fun run() {
        try {
            callback.onFailed(IllegalStateException("No emoji font provider available"))
        } finally {
            executor.shutdown()
        }
    }
}

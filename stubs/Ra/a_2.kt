// Stand-in: minified name of kotlinx-coroutines' ContinuationHandler (private in
// kotlinx.coroutines.future): the BiFunction given to CompletableFuture.handle that resumes cont
// with the result or the exception's cause.
package Ra

import java.util.concurrent.CompletionException
import java.util.function.BiFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class a_2<T> : BiFunction<T?, Throwable?, Unit> {
    @Volatile
    @JvmField
    var cont: Continuation<T>? = null

    @Suppress("UNCHECKED_CAST")
    override fun apply(result: T?, exception: Throwable?) {
        val cont = cont ?: return
        if (exception == null) {
            cont.resume(result as T)
        } else {
            cont.resumeWithException((exception as? CompletionException)?.cause ?: exception)
        }
    }
}

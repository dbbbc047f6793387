// Stand-in: the image cropper library's cache clean-up coroutine body (a suspend lambda): deletes
// cacheFile.
package e8

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class G_2(
    private val cacheFile: File,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        cacheFile.delete()
        return Unit
    }
}

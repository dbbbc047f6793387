// Stand-in: the image cropper library's copy-to-cache coroutine body (a suspend lambda): copies the
// content at uri into cacheFile (creating its folder) and returns the file's Uri.
package e8

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class D_2(
    private val cacheFile: File,
    private val context: Context,
    private val uri: Uri,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        cacheFile.parentFile?.mkdirs()
        val input = context.contentResolver.openInputStream(uri) ?: error("Failed to open $uri")
        input.use { stream -> cacheFile.outputStream().use { stream.copyTo(it) } }
        return Uri.fromFile(cacheFile)
    }
}

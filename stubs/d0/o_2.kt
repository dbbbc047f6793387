// Stub: minified name of androidx.compose.runtime.saveable.SaverKt; a = autoSaver().
package d0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object o_2 {
    @JvmField
    val a: Saver<Any?, Any> = autoSaver()
}

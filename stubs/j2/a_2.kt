// Stub: minified name of androidx.media3.common.util.Assertions; e = checkArgument.
package j2

import androidx.media3.common.util.Assertions

object a_2 {
    @JvmStatic
    fun e(expression: Boolean) = Assertions.checkArgument(expression)
}

// Stub: minified name of kotlin.text.Charsets; a = UTF_8.
package Ga

import java.nio.charset.Charset

object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}

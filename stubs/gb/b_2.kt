// Stub: minified name of okhttp3.internal.Util (okhttp3.internal top-level helpers); g = format,
// o = isSensitiveHeader.
package gb

object b_2 {
    /** okhttp3.internal.format */
    @JvmStatic
    fun g(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)

    /** okhttp3.internal.isSensitiveHeader */
    @JvmStatic
    fun o(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}

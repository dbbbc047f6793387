// Stub: minified name of okhttp3.Headers (wraps the real headers; a Kotlin alias of okhttp's class
// clashes with its synthetic constructors).
package fb

class l_2(val real: okhttp3.Headers) {
    companion object {
        /** Headers.headersOf */
        fun headersOf(vararg namesAndValues: String) = l_2(okhttp3.Headers.headersOf(*namesAndValues))
    }
}

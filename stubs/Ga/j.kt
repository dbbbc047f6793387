// Stub: minified name of kotlin.text.StringsKt (merged helpers); t0 = CharSequence.contains(char).
package Ga

object j {
    @JvmStatic
    fun t0(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** CharSequence.isBlank() */
    @JvmStatic
    fun E0(text: CharSequence): Boolean = text.isBlank()
}

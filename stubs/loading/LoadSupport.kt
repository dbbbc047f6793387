// Stand-in for two merged library helpers: EmojiCompat's loader callback (the instance) and
// Compose's FontLoadingStrategy values (the companion).
package loading

open class LoadSupport {
    open fun onLoaded(result: Any?) {}

    open fun onFailed(error: Throwable?) {}

    companion object {
        @JvmStatic
        fun sameStrategy(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun strategyName(value: Int): String = when (value) {
            0 -> "Blocking"
            1 -> "OptionalLocal"
            2 -> "Async"
            else -> "Invalid(value=$value)"
        }
    }
}

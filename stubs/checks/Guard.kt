// Stub: a library's precondition helper (Preconditions.checkNotNull).
package checks

object Guard {
    @JvmStatic
    fun <T> notNull(value: T?): T = requireNotNull(value)
}

// Stub: minified name of com.google.common.collect.CollectPreconditions (c = checkNonnegative).
package r5

object s_2 {
    @JvmStatic
    fun c(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}

package sheet

import androidx.compose.ui.graphics.Color

/**
 * Forwards its argument to [callback]. Kinds 0 and 1 pass a [Color] and return [Unit];
 * any other kind returns the callback's result as a string.
 */
public class ValueAdapter(
    public val kind: Int,
    public val callback: Function1<*, *>,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        // The cast is unchecked, so a callback with another parameter type fails only when
        // invoked.
        val function = callback as (Any?) -> Any?
        return when (kind) {
            0 -> {
                // Throws ClassCastException if value is null or not a Color; the callback's result
                // is dropped.
                function(value as Color)
                Unit
            }
            1 -> {
                function(value as Color)
                Unit
            }
            else -> function(value)!!.toString()
        }
    }
}

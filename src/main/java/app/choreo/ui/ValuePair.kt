/*
 * Holds a value before and after a change; either side may be null.
 */
package app.choreo.ui

data class ValuePair(
    val originValue: Any?,
    val newValue: Any?,
)

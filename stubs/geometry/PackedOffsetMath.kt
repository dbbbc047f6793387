// Stub: the renamed code's name of Compose's Offset (a packed pair of floats), with the static
// accessors of its packed form that LambdaDispatcher kind 10 calls (x, y, the boxing constructor,
// the boxed value).
package geometry

import androidx.compose.ui.geometry.Offset

typealias PackedOffsetMath = androidx.compose.ui.geometry.Offset

/** Offset.x of a packed offset. */
fun Offset.Companion.x(offset: Offset): Float = offset.x

/** Offset.y of a packed offset. */
fun Offset.Companion.y(offset: Offset): Float = offset.y

/** Boxes a packed offset. */
fun PackedOffsetMath(offset: Offset): Offset = offset

/** The packed value of a boxed offset. */
val Offset.value: Offset get() = this

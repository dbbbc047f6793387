// Stub: the renamed code's name of Compose's Rect (LambdaDispatcher kind 20), with its width, height,
// size and isEmpty read as calls.
package geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias Bounds = Rect

fun Rect.width(): Float = width

fun Rect.height(): Float = height

fun Rect.size(): Size = size

fun Rect.isEmpty(): Boolean = isEmpty

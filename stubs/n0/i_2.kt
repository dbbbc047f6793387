// Stub: minified name of androidx.compose.ui.graphics.AndroidPath (typealias; members as extensions:
// import n0.e / n0.a): e(x, y) = moveTo, a = internalPath (the android.graphics.Path).
package n0

import androidx.compose.ui.graphics.AndroidPath

typealias i_2 = AndroidPath

/** moveTo(x, y) */
fun AndroidPath.e(x: Float, y: Float) = moveTo(x, y)

/** internalPath */
val AndroidPath.a: android.graphics.Path get() = internalPath

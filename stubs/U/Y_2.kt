// Stub: minified name of androidx.compose.runtime.MutableState (callers use its real members).
package U

typealias Y_2<T> = androidx.compose.runtime.MutableState<T>

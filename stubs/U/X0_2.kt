package U

/** Minified name of Compose's read-only State (MutableState, U.Y_2, is one). */
typealias X0_2 = androidx.compose.runtime.State<*>

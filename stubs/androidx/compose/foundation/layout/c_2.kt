// Stub: minified name of androidx.compose.foundation.layout.BoxWithConstraintsScope; b = its
// constraints as the packed Long (an extension property: import androidx.compose.foundation.layout.b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

typealias c_2 = BoxWithConstraintsScope

/** constraints (packed) */
val BoxWithConstraintsScope.b: Long get() = constraints.value

// Stub: the renamed code's name of Compose's Offset (a packed pair of floats).
package geometry

typealias PackedOffsetMath = androidx.compose.ui.geometry.Offset

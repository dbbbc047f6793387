// Stub: the renamed code's name of Compose's MutableFloatState.
package state

typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

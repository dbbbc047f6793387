// Stub: the renamed code's names of Compose's MutableFloatState and MutableIntState.
package state

typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

/** Compose's MutableIntState under the renamed code's name. */
typealias MutableIntState = androidx.compose.runtime.MutableIntState

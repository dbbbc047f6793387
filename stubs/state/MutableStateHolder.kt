// Stub: the renamed code's name of Compose's MutableState (LambdaDispatcher kind 23 reads its value).
package state

typealias MutableStateHolder = androidx.compose.runtime.MutableState<*>

// Stub: the renamed code's name of Compose foundation's KeyboardActionScope (the receiver of a
// keyboard action; LambdaDispatcher kind 14).
package keyboard

typealias IconButtonSpec = androidx.compose.foundation.text.KeyboardActionScope

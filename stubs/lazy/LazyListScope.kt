// Stub: the renamed code's name of Compose foundation's LazyListScope (LambdaDispatcher kind 12).
package lazy

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

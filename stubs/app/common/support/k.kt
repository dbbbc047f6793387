// Stub: minified name of androidx.compose.runtime.saveable.SaveableStateRegistry.
package app.common.support

typealias k = androidx.compose.runtime.saveable.SaveableStateRegistry

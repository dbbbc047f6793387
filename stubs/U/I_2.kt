// Stub: minified name of androidx.compose.runtime.DisposableEffectScope.
package U

typealias I_2 = androidx.compose.runtime.DisposableEffectScope

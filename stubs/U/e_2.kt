// Stub: minified name of androidx.compose.runtime.Applier.
package U

typealias e_2 = androidx.compose.runtime.Applier<*>

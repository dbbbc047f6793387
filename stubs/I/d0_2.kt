// Stub: minified name of androidx.compose.foundation.text.KeyboardOptions.
package I

typealias d0_2 = androidx.compose.foundation.text.KeyboardOptions

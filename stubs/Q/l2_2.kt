// Stub: minified name of androidx.compose.material3.TextFieldColors.
package Q

typealias l2_2 = androidx.compose.material3.TextFieldColors

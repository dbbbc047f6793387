// Stub: minified name of androidx.navigation.compose.ComposeNavigator.
package l3

typealias f_2 = androidx.navigation.compose.ComposeNavigator

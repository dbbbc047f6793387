// Stub: minified name of androidx.navigation.NavDeepLink.
package k3

typealias q_2 = androidx.navigation.NavDeepLink

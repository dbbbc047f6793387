// Stub: minified name of androidx.navigation.NavHostController.
package k3

typealias x_2 = androidx.navigation.NavHostController

// Stub: minified name of androidx.compose.material3.SnackbarHostState.
package Q

typealias W1_2 = androidx.compose.material3.SnackbarHostState

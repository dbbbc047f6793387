// Stub: minified name of androidx.compose.material3.DrawerState (callers use its real members;
// c() = currentValue).
package Q

typealias U_2 = androidx.compose.material3.DrawerState

/** currentValue */
fun U_2.c(): androidx.compose.material3.DrawerValue = currentValue

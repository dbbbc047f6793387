// Stub: minified name of androidx.compose.material3.DrawerValue (Open, Closed).
package Q

typealias V_2 = androidx.compose.material3.DrawerValue

// Stub: minified name of androidx.activity.ComponentActivity.
package c

typealias l_2 = androidx.activity.ComponentActivity

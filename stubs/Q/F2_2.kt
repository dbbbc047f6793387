// Stub: minified name of androidx.compose.material3.Typography.
package Q

typealias F2_2 = androidx.compose.material3.Typography

// Stub: minified name of androidx.compose.material3.Shapes.
package Q

typealias q1_2 = androidx.compose.material3.Shapes

// Stub: minified name of kotlin.text.Regex.
package Ga

typealias h_2 = kotlin.text.Regex

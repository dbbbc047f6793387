// Stub: minified name of kotlin.Pair.
package d9

typealias m_2 = kotlin.Pair<*, *>

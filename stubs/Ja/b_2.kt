// Stub: minified name of kotlinx.collections.immutable.ImmutableList.
package Ja

typealias b_2 = kotlinx.collections.immutable.ImmutableList<*>

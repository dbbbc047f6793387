// Stub: minified name of org.burnoutcrew.reorderable.ItemPosition (index a, key b). The reorderable
// library is not on the class path, so this is a plain stand-in with those two fields.
package ub

data class l_2(@JvmField val a: Int, @JvmField val b: Any?)

// Stand-in (no usable counterpart): minified name of the staggered grid's measured-item provider
// holder (library internal); c = the key-to-index map.
package D

class e_2(@JvmField val c: Any?)

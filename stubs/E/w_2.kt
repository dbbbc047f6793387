// Stand-in (no usable counterpart): minified name of a lazy layout item provider (library
// internal); b = getKey(index).
package E

interface w_2 {
    fun b(index: Int): Any
}

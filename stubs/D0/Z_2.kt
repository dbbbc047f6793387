// Stub: minified name of the merged lambdas of LazyDsl's items(list) helpers; kinds 8 and 9 are the
// content type of items[index], with the default content type (null).
package D0

class Z_2(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

package app.ui.crew

/**
 * Maps a list index to [selector]'s result for the item at that index.
 */
class IndexedItemLambda(
    val selector: (Any?) -> Any,
    val items: List<Any?>,
    val kind: Int,
) : (Int) -> Any {

    /**
     * i must lie within items; the selector receives the item, not the index.
     */
    override fun invoke(i: Int): Any = selector(items[i])
}

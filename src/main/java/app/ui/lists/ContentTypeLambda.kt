package app.ui.lists

/**
 * Content type of the items of a lazy list or grid filled from [items] with no content type of
 * its own (the default `{ null }`): the item at the index is read and every item gets null, one
 * shared type. [kind] tells the callers apart (1 and 17 crews, 16 languages); all kinds act alike.
 */
class ContentTypeLambda(
    val kind: Int,
    val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

package listeners

/**
 * The scene's fixed one-argument callbacks, selected by [kind]: 3 is applied to the default main
 * light node when it is created, 5 is the view's onReset and 6 its onRelease. All three leave their
 * argument as it is.
 */
class ViewCallbacks(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3, 5, 6 -> {}
            else -> {}
        }
    }
}

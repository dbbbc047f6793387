package app.player

/**
 * A scroll of the formation timeline that waits for the next change of the formation list: while
 * [active], LambdaDispatcher kind 8 scrolls to the formation that change inserted or removed, then
 * clears it.
 */
class PendingScroll {
    var active: Boolean = false
}

package app.review

/** The bottom sheet an action runs from (share / review sheets): the action closes it when done. */
fun interface SheetController {
    fun close()
}

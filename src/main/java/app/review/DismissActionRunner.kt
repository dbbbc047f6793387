/*
 * Wraps a no-argument action as a callable that runs it once, whatever switching_field holds, and
 * returns Unit.
 */
package app.review

class DismissActionRunner(val arg0: () -> Unit, val switching_field: Int) : () -> Any {

    override fun invoke(): Any {
        when (switching_field) {
            0 -> arg0()
            1 -> arg0()
            2 -> arg0()
            3 -> arg0()
            4 -> arg0()
            else -> arg0()
        }
        return Unit
    }
}

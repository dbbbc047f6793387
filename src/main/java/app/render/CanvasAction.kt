/*
 * Shared draw callbacks: FILL (kind 1) draws a rectangle with Color2.FILL into the given scope,
 * while EMPTY (kind 0) draws nothing.
 */
package app.render

import graphics.Color2
import drawing.DrawScope

class CanvasAction private constructor(val kind: Int) : Function1<DrawScope, Unit> {
    companion object {
        @JvmField
        val EMPTY = CanvasAction(0)

        @JvmField
        val FILL = CanvasAction(1)
    }

    override fun invoke(drawScope: DrawScope) {
        if (kind == 1) {
            drawScope.drawRect(Color2.FILL)
        } else {
            // no-op
        }
    }
}

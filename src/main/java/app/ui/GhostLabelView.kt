package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import androidx.compose.ui.graphics.toArgb
import colors.ColorConstants

/**
 * The ghost of a dancer on the 3D stage (createGhostDancerNode draws it into the ghost disk's
 * texture): a circle outline of [strokeWidth] in a square of [size] px, broken into [dashes]
 * dashes. Written from its caller.
 */
class GhostLabelView(
    context: Context,
    private val size: Float,
    private val strokeWidth: Float,
    private val dashes: Int,
) : View(context) {

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorConstants.defaultColor.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = this@GhostLabelView.strokeWidth
        // Each dash and gap takes half of one dash's share of the circumference.
        val radius = (size - this@GhostLabelView.strokeWidth) / 2f
        val share = (2 * Math.PI * radius / dashes).toFloat()
        pathEffect = DashPathEffect(floatArrayOf(share / 2f, share / 2f), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(size / 2f, size / 2f, (size - strokeWidth) / 2f, outlinePaint)
    }
}

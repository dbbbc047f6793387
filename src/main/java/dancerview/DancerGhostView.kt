package dancerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import colors.ColorConstants

/**
 * Where a dancer stood in the previous formation (StageScrollFragment's ghost layer): a faint,
 * outlined circle of [diameter], positioned by the fragment through x and y.
 */
class DancerGhostView(
    context: Context,
    val diameter: Float,
) : View(context, null, 0) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorConstants.defaultColor.copy(alpha = 0.3f).toArgb()
        style = Paint.Style.FILL
    }

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorConstants.defaultColor.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = 1F
    }

    init {
        layoutParams = LayoutParams(diameter.toInt(), diameter.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, fillPaint)
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f - 0.5f, outlinePaint)
    }
}

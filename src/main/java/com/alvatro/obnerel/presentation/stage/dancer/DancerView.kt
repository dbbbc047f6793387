/*
 * Draws one dancer as a filled circle in a view sized to its diameter, and turns state changes
 * into visuals. Setting dragState scales the view, setting itemSelected grows or shrinks a stroked
 * ring, and setting outOfBounds or colorInt swaps the fill color. Each setter changes a Paint or
 * the scale and then redraws through invalidate or an animator, so onDraw only reads the paints.
 */
package com.alvatro.obnerel.presentation.stage.dancer

import stage.gesture.DragState
import stage.gesture.Dragging
import stage.gesture.NoDrag
import app.choreo.ui.ItemType
import app.crew.editor.SelectableItem
import colors.ColorConstants
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.alvatro.obnerel.domain.model.choreography.Dancer
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import android.content.Context

/**
 * The dancer is read only during construction for its id and color, and is not kept afterwards.
 */
class DancerView(
    context: Context,
    dancer: Dancer,
    val diameter: Float,
    origin: PointF,
) : View(context, null, 0), SelectableItem {
    val dancerId: String = dancer.id
    override val type: ItemType = ItemType.DANCER

    /**
     * Each new state animates scale over 300 ms: a Dragging state with isMultiple goes to 2, a
     * single Dragging state to 4, and NoDrag or any other state back to 1.
     */
    var dragState: DragState = NoDrag
        set(newDragState) {
            field = newDragState
            val isDrag = when (newDragState) {
                NoDrag -> false
                is Dragging -> true
                else -> false
            }

            if (isDrag) {
                if (newDragState is Dragging) {
                    if (newDragState.isMultiple) {
                        animate().scaleX(2F).scaleY(2F)
                            .setDuration(300L)
                            .start()
                    } else {
                        animate().scaleX(4F).scaleY(4F)
                            .setDuration(300L)
                            .start()
                    }
                }
            } else {
                animate().scaleX(1F).scaleY(1F)
                    .setDuration(300L)
                    .start()
            }
        }

    /**
     * The dancer's own color, kept apart from fillPaint so that clearing outOfBounds can restore
     * it.
     */
    var color: Color = dancer.getColorLong()

    /**
     * Has no backing value of its own: reading converts color to ARGB, and writing updates color
     * and the fill paint together, then redraws.
     */
    var colorInt: Int
        set(newColorInt) {
            color = Color(newColorInt)
            fillPaint.color = newColorInt
            invalidate()
        }
        get() {
            return color.toArgb()
        }

    var origin: PointF = origin

    /**
     * The center reports origin, while frame is built from the view's current x and y.
     */
    override val center: PointF
        get() = origin

    override val size: Size
        get() = Size(diameter, diameter)

    override val itemRotation: Float
        get() = rotation

    /**
     * A new RectF is made on each read; x 100, y 50 and diameter 40 give (100, 50, 140, 90).
     */
    val frame: RectF get() = RectF(x, y, x + diameter, y + diameter)

    private val highlightWidth = 2F
    /**
     * Only a real change acts, so a repeated select does not restart the ring. Selecting sets the
     * ring color and grows the stroke from 0 to highlightWidth in 100 ms, and deselecting shrinks
     * it back.
     */
    var itemSelected = false
        set(newIsItemSelected) {
            if (newIsItemSelected != field) {
                field = newIsItemSelected

                if (newIsItemSelected) {
                    selectionPaint.color = Color.Green.toArgb()
                    val animator = ValueAnimator.ofFloat(0F, highlightWidth).apply {
                        duration = 100L
                        addUpdateListener {
                            // don't show selection if dancer is out of bounds
                            selectionPaint.color =
                                if (outOfBounds) ColorConstants.OUT_OF_BOUNDS.toArgb()
                                else Color.Green.toArgb()
                            (it.animatedValue as? Float)?.let { width ->
                                selectionPaint.strokeWidth = width
                            }
                            invalidate()
                        }
                    }
                    animator.start()
                } else {
                    val animator = ValueAnimator.ofFloat(highlightWidth, 0F).apply {
                        duration = 100L
                        addUpdateListener {
                            (it.animatedValue as? Float)?.let { width ->
                                selectionPaint.strokeWidth = width
                            }
                            invalidate()
                        }
                    }
                    // The ring becomes transparent only once the width animation has ended, and
                    // one more redraw applies it.
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            selectionPaint.color = Color.Transparent.toArgb()
                            invalidate()
                        }
                    })
                    animator.start()
                }
            }
        }

    /**
     * Out of bounds overrides the fill with the fixed out-of-bounds color, and clearing it
     * restores the fill from color.
     */
    var outOfBounds: Boolean = false
        set(isOutOfBounds) {
            field = isOutOfBounds
            if (isOutOfBounds) {
                fillPaint.color = ColorConstants.OUT_OF_BOUNDS.toArgb()
                invalidate()
            } else {
                fillPaint.color = color.toArgb()
                invalidate()
            }
        }


    /**
     * Starts at zero stroke width, so the ring has no visible width until itemSelected animates
     * it.
     */
    private val selectionPaint = Paint().apply {
        color = Color.Green.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = 0F
    }

    private val outlinePaint = Paint().apply {
        color = ColorConstants.OUTLINE.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = 1F
    }

    /**
     * Only the fill is anti-aliased; the ring and outline paints are created without that flag.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dancer.getColorLong().toArgb()
        style = Paint.Style.FILL
    }

    /**
     * Draws in the view's own coordinates, centred at diameter / 2, so the circle fills the view
     * laid out by init. The ring and the outline are drawn only while itemSelected is true, with
     * the outline on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, fillPaint)
        if (itemSelected) {
            // The ring radius is half a pixel per unit of highlightWidth inside the fill: a
            // diameter of 40 gives a fill radius of 20 and a ring radius of 19.
            canvas.drawCircle(diameter / 2f, diameter / 2f,  (diameter - highlightWidth) / 2f, selectionPaint)
            canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, outlinePaint)
        }
    }

    init {
        // The layout size is the diameter truncated to whole pixels, so 40.7 gives 40 by 40, while
        // onDraw uses the unrounded diameter.
        layoutParams = LayoutParams(diameter.toInt(), diameter.toInt())
    }

    companion object {
        const val ZERO = 0
    }
}

/*
 * A custom View that draws a prop as a filled path with an outline, plus a selection outline while
 * selected, sized and rotated from the prop's values at a fixed scale of 26. Layout size, position
 * and rotation come from PropGeometry and are applied in update, while onDraw reads the current
 * prop on every pass, so setters that change the prop only need to invalidate. The center, frame,
 * size and rotation properties expose the same geometry to selection code through SelectableItem.
 */
package app.choreography.ui

import com.alvatro.obnerel.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import colors.ColorConstants
import com.alvatro.obnerel.domain.model.choreography.Prop
import geometry.PropGeometry
import kotlin.jvm.internal.l_2
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import app.crew.editor.SelectableItem
import shapes.PropPaths
import app.choreo.ui.ItemType

/**
 * Draws a single prop on the stage.
 */
class PropView(
    context: Context,
    prop: Prop,
    strokeWidth: Float = 1.0F,
    strokeColor: Int
) : View(context, null, 0), SelectableItem {

    /**
     * Changed through setItemSelected; while true the outline takes the stage marker colour and an
     * extra selection path is drawn.
     */
    @JvmField
    var itemSelected: Boolean = false

    /**
     * While true the fill uses the out-of-bounds colour instead of the prop's own.
     */
    @JvmField
    var outOfBounds: Boolean = false

    /**
     * Replaced by update; the setters change fields of the current instance in place.
     */
    var prop: Prop = prop

    /**
     * Scale passed to every PropGeometry call outside init, which uses the literal 26 itself.
     */
    @JvmField
    val scale: Float = 26.0F

    @JvmField
    val strokeWidth: Float = strokeWidth

    @JvmField
    val strokeColor: Int = strokeColor

    /**
     * Taken from the prop given to the constructor; update does not change it.
     */
    val itemId: String = prop.id

    override val type: ItemType = ItemType.PROP

    @JvmField
    val fillPaint: Paint

    @JvmField
    val outlinePaint: Paint

    @JvmField
    val selectionPaint: Paint

    /**
     * onDraw resets the fill colour and alpha and the outline colour and alpha on every pass, so
     * the values set here are starting values; the outline and selection paints share the stroke
     * width and stroke style.
     */
    init {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = this.prop.colorLong.toArgb()
        paint.style = Paint.Style.FILL
        fillPaint = paint
        val paint1 = Paint()
        paint1.color = strokeColor
        val style = Paint.Style.STROKE
        paint1.style = style
        paint1.strokeWidth = strokeWidth
        outlinePaint = paint1
        val paint2 = Paint()
        paint2.color = ColorConstants.SELECTION_OUTLINE.toArgb()
        paint2.style = style
        paint2.strokeWidth = strokeWidth
        selectionPaint = paint2
        // init sets size and rotation but not x and y; the position is applied only when update is
        // called.
        val size = PropGeometry.size(this.prop, 26.0F)
        layoutParams = LayoutParams(size.width.toInt(), size.height.toInt())
        // prop.rotation is in radians and is converted to degrees for View.rotation.
        rotation = Math.toDegrees(this.prop.rotation.toDouble()).toFloat()
    }

    fun update(prop: Prop) {
        this.prop = prop
        val scale = scale
        val size = PropGeometry.size(prop, scale)
        val topLeft = PropGeometry.topLeft(this.prop, scale)
        x = topLeft.x
        y = topLeft.y
        layoutParams = LayoutParams(size.width.toInt(), size.height.toInt())
        rotation = Math.toDegrees(this.prop.rotation.toDouble()).toFloat()
        invalidate()
    }

    override val center: PointF
        get() {
            val center = PropGeometry.center(prop, scale)
            return PointF(center.x, center.y)
        }

    val frame: RectF
        get() {
            val prop = prop
            val scale = scale
            // Builds the unrotated bounds centred on the prop centre, then rotates two corners by
            // prop.rotation radians about that centre. For example centre (100, 50) and size 40 by
            // 20 give bounds 80, 40, 120, 60.
            val center = PropGeometry.center(prop, scale)
            val size = PropGeometry.size(prop, scale)
            val centerPointX = center.x
            val width = size.width
            val half = 2f
            val left = centerPointX - width / half
            val top = center.y - size.height / half
            val bounds = RectF(left, top, size.width + left, size.height + top)
            val radians = prop.rotation.toDouble()
            val centerX = bounds.centerX()
            val centerY = bounds.centerY()
            val cos = Math.cos(radians).toFloat()
            val sin = Math.sin(radians).toFloat()
            // Rotates the top-left and bottom-right corners around the center.
            val rotated = RectF()
            val leftX = l_2.b(bounds.left, centerX, cos, centerX)
            val topOffset = bounds.top - centerY
            // Only the top-left and bottom-right corners are rotated, and they are stored as
            // left/top and right/bottom; this is not a bounding box of all four corners.
            rotated.left = leftX - topOffset * sin
            rotated.top = topOffset * cos + l_2.b(bounds.left, centerX, sin, centerY)
            val rightX = l_2.b(bounds.right, centerX, cos, centerX)
            val bottomOffset = bounds.bottom - centerY
            rotated.right = rightX - bottomOffset * sin
            rotated.bottom = bottomOffset * cos + l_2.b(bounds.right, centerX, sin, centerY)
            return rotated
        }

    override val itemRotation: Float
        get() = prop.rotation

    override val size: Size
        get() = PropGeometry.size(prop, scale)

    /**
     * Builds the fill path with 0, the outline path with half the stroke width and, when selected,
     * the selection path with the full stroke width as the last argument; every path is rebuilt on
     * each draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = PropPaths.create(this.prop, width, height, 0.0F)
        val paint = fillPaint
        paint.color = if (outOfBounds) ColorConstants.OUT_OF_BOUNDS.toArgb() else this.prop.colorLong.toArgb()
        val opacity = this.prop.opacity
        val maxAlpha = 255f
        // Opacity runs from 0 to 1 and scales to alpha 0 to 255, so 0.5 gives 127 after
        // truncation. Alpha is set after the colour because setting the colour also replaces the
        // alpha.
        paint.alpha = (opacity * maxAlpha).toInt()
        canvas.drawPath(path, paint)
        val paint1 = outlinePaint
        paint1.color = if (itemSelected) ContextCompat.getColor(context, R.color.stage_marker) else strokeColor
        paint1.alpha = (this.prop.opacity * maxAlpha).toInt()
        val prop = this.prop
        val width = width
        val height = height
        val stroke = strokeWidth
        canvas.drawPath(PropPaths.create(prop, width, height, stroke / 2), paint1)
        if (itemSelected) {
            canvas.drawPath(PropPaths.create(this.prop, getWidth(), getHeight(), stroke), selectionPaint)
        }
    }

    fun setColor(colorHex: String) {
        prop.colorHex = colorHex
        invalidate()
    }

    fun setCornerRadius(f: Float) {
        Log.d("PropView", "Corner radius: " + f)
        prop.cornerRadius = f
        invalidate()
    }

    /**
     * Redraws only when the value actually changes.
     */
    fun setItemSelected(z: Boolean) {
        if (z != itemSelected) {
            itemSelected = z
            invalidate()
        }
    }

    fun setOpacity(f: Float) {
        Log.d("PropView", "Opacity: " + f)
        prop.opacity = f
        invalidate()
    }

    /**
     * Unlike setItemSelected, this always invalidates, even when the value is unchanged.
     */
    fun setOutOfBounds(z: Boolean) {
        outOfBounds = z
        invalidate()
    }

    /**
     * Only the layout params change; the prop and the view's position stay as they are, so the
     * next update call replaces this size.
     */
    fun setSize(size: Size) {
        layoutParams = LayoutParams(size.width.toInt(), size.height.toInt())
    }
}

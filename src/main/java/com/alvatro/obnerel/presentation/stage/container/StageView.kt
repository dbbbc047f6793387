/*
 * Draws a stage diagram: a filled area inset 60 pixels from the sides and 200 from top and bottom,
 * an optional grid sized by StageGrid, tick marks, coloured front, back and side bands, and labels
 * above and below. Band depths are square counts times squareWidth, and isAudienceOnTop decides
 * whether the frontstage sits at the top or the bottom. Every setter stores its value and calls
 * invalidate, and onDraw recomputes all geometry from the current view size on each pass, reusing
 * one Paint and the same Paths and RectFs.
 */
package com.alvatro.obnerel.presentation.stage.container

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alvatro.obnerel.R
import choreography.properties.StageGrid

class StageView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val cornerRadius = 10f
    /**
     * Recomputed at the start of each onDraw; the bands, grid lines, markers and labels are all
     * placed relative to it.
     */
    private val visibleRect = RectF(0f, 0f, 0f, 0f)
    private val outlinePath = Path()

    private val frontstagePath = Path()
    private val frontstageRect = RectF()

    private val stageleftPath = Path()
    private val stageleftRect = RectF()

    private val stagerightPath = Path()
    private val stagerightRect = RectF()

    private val backstagePath = Path()
    private val backstageRect = RectF()

    /**
     * Shared by every drawing step, so each section of onDraw sets colour, stroke width, style and
     * anti-aliasing again rather than inheriting what the previous section left.
     */
    private val paint = Paint()

    private var frontstageSquares: Int = 0
    private var backstageSquares: Int = 0
    /**
     * Side bands default to two squares wide. Front and back bands start at zero depth and take no
     * area until set.
     */
    private var sidestageSquares: Int = 2

    /**
     * Pixel size of one square. Every band depth is its square count times this value, so all
     * bands have zero size while it is 0.
     */
    var squareWidth: Float = 0f
        set(width) {
            field = width
            invalidate()
        }

    private var isGridShown: Boolean = true

    /**
     * True places the frontstage band and its label at the top of the area and the backstage at
     * the bottom; false swaps them.
     */
    private var isAudienceOnTop: Boolean = true

    private var stageGrid: StageGrid = StageGrid()

    init {
        paint.color = ContextCompat.getColor(context, R.color.appColorSecondary)
        paint.strokeWidth = 1f

        // Make sure onDraw is called for this view
        setWillNotDraw(false)
    }

    fun setFrontstageSquares(count: Int) {
        frontstageSquares = count
        invalidate()
    }

    fun setBackstageSquares(count: Int) {
        backstageSquares = count
        invalidate()
    }

    fun setSidestageSquares(count: Int) {
        sidestageSquares = count
        invalidate()
    }

    fun setIsGridShown(isGridShown: Boolean) {
        this.isGridShown = isGridShown
        invalidate()
    }

    fun setIsAudienceOnTop(isAudienceOnTop: Boolean) {
        this.isAudienceOnTop = isAudienceOnTop
        invalidate()
    }

    fun setStageGrid(stageGrid: StageGrid) {
        this.stageGrid = stageGrid
        invalidate()
    }

    fun setHorizontalSquares(count: Int) {
        invalidate()
    }

    fun setVerticalSquares(count: Int) {
        invalidate()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Skips the rebuild when the size did not change. The 10 dp radius is converted to pixels
        // for the current display, and the rectangle is inset one pixel from each view edge.
        if (w != oldw || h != oldh) {
            // Rounded outline of the view
            val cornerRadiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.resources.displayMetrics
            )
            outlinePath.reset()
            outlinePath.addRoundRect(
                RectF(1f, 1f, w - 1f, h - 1f),
                cornerRadiusPx,
                cornerRadiusPx,
                Path.Direction.CW
            )
            outlinePath.close()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        canvas.save()
        super.onDraw(canvas)

        // The spacing from each side of the view
        val sideSpacing = 60f
        val topBottomSpacing = 200f

        // Example: a 480 by 1000 view gives a 360 by 600 area from (60, 200) to (420, 800). A view
        // narrower than 120 or shorter than 400 pixels gives a negative size.
        val gridWidth = width - sideSpacing - sideSpacing
        val gridHeight = height - topBottomSpacing - topBottomSpacing

        visibleRect.top = topBottomSpacing
        visibleRect.bottom = topBottomSpacing + gridHeight
        visibleRect.left = sideSpacing
        visibleRect.right = sideSpacing + gridWidth

        // Background
        paint.color = ContextCompat.getColor(context, R.color.appColorOverlay)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false
        canvas.drawRoundRect(visibleRect, cornerRadius, cornerRadius, paint)

        if (isGridShown) {
            // The grid
            paint.color = ContextCompat.getColor(context, R.color.appColorSecondary)
            paint.strokeWidth = 1f
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = false

            // The area is divided evenly. With a width of 360 and stageGrid.horizontal of 4 the
            // interval is 90, and the loop draws interior lines at x = 150, 240 and 330, leaving
            // the edges to the outline. A count of 1 or less draws no lines in that direction.
            val verticalInterval = gridWidth / stageGrid.horizontal
            val horizontalInterval = gridHeight / stageGrid.vertical

            for (i in 1 until stageGrid.horizontal) {
                val x = visibleRect.left + i * verticalInterval
                canvas.drawLine(x, visibleRect.top, x, visibleRect.bottom, paint)
            }
            for (i in 1 until stageGrid.vertical) {
                val y = visibleRect.top + i * horizontalInterval
                canvas.drawLine(visibleRect.left, y, visibleRect.right, y, paint)
            }
        }

        // Drawn after the grid so the outline covers the grid line ends at the border, and
        // anti-aliased so its rounded corners render smoothly.
        paint.color = ContextCompat.getColor(context, R.color.appColorPrimaryDark)
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        // Overlay outline
        canvas.drawRoundRect(visibleRect, cornerRadius, cornerRadius, paint)

        // Centre and edge markers
        paint.color = ContextCompat.getColor(context, R.color.appColorPrimaryDark)
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = false

        // Ticks are 10 pixels long and l is half a tick, so each edge tick starts 5 pixels outside
        // the area and ends 5 inside, straddling the border. In the example area the top tick runs
        // at x = 240 from y = 195 to 205.
        val l = 10 / 2f
        val spacing = 10f

        val borderMiddleX: Float = gridWidth / 2 + sideSpacing
        val borderMiddleY: Float = gridHeight / 2 + topBottomSpacing
        val borderLeftX: Float = visibleRect.left - l
        val borderTopY: Float = visibleRect.top - l
        val borderRightX: Float = visibleRect.right + l
        val borderBottomY: Float = visibleRect.bottom + l

        canvas.drawLine(borderMiddleX, borderTopY, borderMiddleX, borderTopY + spacing, paint)
        canvas.drawLine(
            borderMiddleX,
            borderBottomY - spacing,
            borderMiddleX,
            borderBottomY,
            paint
        )

        canvas.drawLine(borderLeftX, borderMiddleY, borderLeftX + spacing, borderMiddleY, paint)
        canvas.drawLine(
            borderRightX - spacing,
            borderMiddleY,
            borderRightX,
            borderMiddleY,
            paint
        )

        // These two lines form a 10-pixel cross at the centre of the area.
        canvas.drawLine(
            borderMiddleX - spacing / 2,
            borderMiddleY,
            borderMiddleX + spacing / 2,
            borderMiddleY,
            paint
        )
        canvas.drawLine(
            borderMiddleX,
            borderMiddleY - spacing / 2,
            borderMiddleX,
            borderMiddleY + spacing / 2,
            paint
        )

        // Draw stages
        paint.color = ContextCompat.getColor(context, R.color.colorStage)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false

        // Example: with squareWidth 30, a frontstage of 2 squares is 60 pixels deep and the
        // default side bands are 60 pixels wide.
        val squareWidth = squareWidth
        val frontstageSize = frontstageSquares * squareWidth
        val backstageSize = backstageSquares * squareWidth
        val sidestageSize = sidestageSquares * squareWidth

        // Radius pairs run top-left, top-right, bottom-right, bottom-left, so this array rounds
        // only the two top corners and backstageCornerRadii only the two bottom ones. Whichever
        // band sits at the top of the area takes the top-rounded set.
        val frontstageCornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            0f,
            0f,
            0f,
            0f
        )
        val backstageCornerRadii =
            floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

        val isAudienceTop = isAudienceOnTop
        // With the audience on top and the example area, a 60-pixel frontstage spans y 200 to 260;
        // otherwise it spans 740 to 800.
        val frontstageTop = if (isAudienceTop) visibleRect.top else visibleRect.bottom - frontstageSize
        val frontstageBottom = if (isAudienceTop) visibleRect.top + frontstageSize else visibleRect.bottom

        frontstagePath.reset()
        frontstageRect.left = visibleRect.left
        frontstageRect.top = frontstageTop
        frontstageRect.right = visibleRect.right
        frontstageRect.bottom = frontstageBottom
        frontstagePath.addRoundRect(
            frontstageRect,
            if (isAudienceOnTop) frontstageCornerRadii else backstageCornerRadii,
            Path.Direction.CW
        )
        canvas.drawPath(frontstagePath, paint)

        // The backstage mirrors the frontstage at the opposite edge. If the two depths together
        // exceed the area height, the bands overlap.
        val backstageTop =
            if (isAudienceOnTop) visibleRect.bottom - backstageSize else visibleRect.top
        val backstageBottom =
            if (isAudienceOnTop) visibleRect.bottom else visibleRect.top + backstageSize

        backstagePath.reset()
        backstageRect.left = visibleRect.left
        backstageRect.top = backstageTop
        backstageRect.right = visibleRect.right
        backstageRect.bottom = backstageBottom
        backstagePath.addRoundRect(
            backstageRect,
            if (isAudienceOnTop) backstageCornerRadii else frontstageCornerRadii,
            Path.Direction.CW
        )
        canvas.drawPath(backstagePath, paint)

        // Left
        stageleftPath.reset()
        stageleftRect.left = visibleRect.left
        val isAudienceTopSides = isAudienceOnTop
        // Side bands fill the gap between the front and back bands. With a 60-pixel frontstage on
        // top and a 30-pixel backstage in the example area, they span y 260 to 770.
        val stageleftTop = if (isAudienceTopSides) frontstageBottom else backstageBottom
        val stageRightBottom = if (isAudienceTopSides) backstageTop else frontstageTop
        stageleftRect.top = stageleftTop
        stageleftRect.right = visibleRect.left + sidestageSize
        stageleftRect.bottom = stageRightBottom
        // A side band's end is rounded only when the band at that end has zero depth, because the
        // side band then reaches the area's rounded corner. Which band lies at the top end depends
        // on the audience position.
        val stageleftTopRadius = if ((isAudienceTopSides && frontstageSize == 0f) || (!isAudienceTopSides && backstageSize == 0f)) cornerRadius else 0f
        val stageleftBottomRadius = if ((isAudienceTopSides && backstageSize == 0f) || (!isAudienceTopSides && frontstageSize == 0f)) cornerRadius else 0f
        stageleftPath.addRoundRect(
            stageleftRect,
            floatArrayOf(
                stageleftTopRadius,
                stageleftTopRadius,
                0f,
                0f,
                0f,
                0f,
                stageleftBottomRadius,
                stageleftBottomRadius
            ),
            Path.Direction.CW
        )
        canvas.drawPath(stageleftPath, paint)

        // Right
        stagerightPath.reset()
        // The right band reuses the left band's top and bottom radii, placed on its top-right and
        // bottom-right corners.
        val stageleftTopRadius1 = visibleRect.right
        stagerightRect.left = stageleftTopRadius1 - sidestageSize
        val isAudienceTopRight = isAudienceOnTop
        stagerightRect.top = if (isAudienceTopRight) frontstageBottom else backstageBottom
        stagerightRect.right = stageleftTopRadius1
        stagerightRect.bottom = if (isAudienceTopRight) backstageTop else frontstageTop
        stagerightPath.addRoundRect(
            stagerightRect,
            floatArrayOf(
                0f,
                0f,
                stageleftTopRadius,
                stageleftTopRadius,
                stageleftBottomRadius,
                stageleftBottomRadius,
                0f,
                0f
            ),
            Path.Direction.CW
        )
        canvas.drawPath(stagerightPath, paint)

        val textPaint: TextPaint = TextPaint()
        textPaint.textSize = 16f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = ContextCompat.getColor(context, R.color.textColorPrimary)
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.nunito)

        val frontstageText = resources.getString(R.string.stage_frontstage)
        val backstageText = resources.getString(R.string.stage_backstage)

        // Choose text based on the stage orientation
        val isAudienceTopText = isAudienceOnTop
        val topText = if (isAudienceTopText) frontstageText else backstageText
        val bottomText = if (isAudienceTopText) backstageText else frontstageText

        // Calculate FontMetrics to get appropriate text height
        val fontMetrics = textPaint.fontMetrics

        // Calculate required X and Y for text
        val textX = (canvas.width / 2).toFloat()
        // The top label's baseline sits 15 pixels above the area, so the text rests just outside
        // it.
        val textYTop = (visibleRect.top - 15).toInt()
        // The ascent is negative, so subtracting it lowers the baseline by the text height. With
        // an ascent of -15 and the area bottom at 800, the baseline lands at 825, which puts the
        // label's top 10 pixels below the area.
        val textYBottom = (visibleRect.bottom - fontMetrics.ascent + 15 - 5).toInt()

        // Draw texts
        canvas.drawText(topText, textX, textYTop.toFloat(), textPaint)
        canvas.drawText(bottomText, textX, textYBottom.toFloat(), textPaint)

        canvas.restore()
    }

}

/*
 * Draws a stage diagram filling the whole view and picks one of four layouts from the
 * constructor's variant number. Each layout paints the same layers in order: background fill,
 * optional vertical grid lines, outline, centre line, then watermark areas. Three reusable rect
 * and path pairs hold those areas. Each pass sizes the inherited stageRect to the view and mutates
 * the one shared paint before every layer. Which areas get a real size depends on isAudienceOnTop
 * and the frontstage, sidestage and backstage square counts.
 */
package app.scene

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.alvatro.obnerel.R
import q1.ThemeColors

/**
 * The variant is fixed at construction, so a view instance keeps the same layout for its whole
 * life.
 */
class StageView2(context: Context, val variant: Int) : StageGridView(context, null, 0) {

    /**
     * The three rect and path pairs are reused on every frame, so a draw pass allocates no new
     * RectF or Path; each path is reset before use.
     */
    private val frontAreaRect = RectF()
    private val frontAreaPath = Path()

    private val leftAreaRect = RectF()
    private val leftAreaPath = Path()

    private val rightAreaRect = RectF()
    private val rightAreaPath = Path()

    /**
     * The values 0, 1 and 2 map to the first three layouts, and every other value, negatives
     * included, falls through to drawVariant4.
     */
    public override fun onDraw(canvas: Canvas) {
        when (variant) {
            0 -> drawVariant1(canvas)
            1 -> drawVariant2(canvas)
            2 -> drawVariant3(canvas)
            else -> drawVariant4(canvas)
        }
    }

    /**
     * The watermark covers the whole stage when the audience-side count is non-zero; otherwise it
     * paints two side strips of sidestage width, one at each edge.
     */
    private fun drawVariant1(canvas: Canvas) {
        canvas.save()
        // The superclass draws between save and restore, so any canvas transform or clip change
        // made during this pass is undone at the end.
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // stageRect is overwritten with the current view bounds on each pass, so later layers
        // follow size changes without a separate layout hook.
        stageRect.top = 0f
        stageRect.bottom = height
        stageRect.left = 0f
        stageRect.right = width

        // Fill stage
        paint.color = ThemeColors.resolveColor(context, R.color.stage_background)
        // The paint is one shared object, so each layer sets colour, stroke width, style and
        // anti-aliasing again; leaving a setting out would inherit it from the layer before.
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Grid
        if (isGridShown) {
            // Grid lines are drawn only when isGridShown is set; the fill, outline, centre line
            // and watermark are drawn either way.
            paint.color = ThemeColors.resolveColor(context, R.color.stage_grid)
            paint.strokeWidth = defaultMarkerWidth
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = false

            val columns = stageGrid.horizontal
            // With a 400 px wide view and 4 columns, squareWidth is 100, so lines fall at x = 100,
            // 200 and 300. The outer edges are left for the outline.
            val squareWidth = width / columns
            // The range excludes both 0 and columns, so a column count of 1 or less draws no grid
            // lines.
            for (i in 1..<columns) {
                val x = stageRect.left + (i * squareWidth)
                canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)
            }
        }

        // Outline
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        // The outline is anti-aliased because its rounded corners would look jagged without it,
        // while the straight lines are drawn without it.
        paint.strokeWidth = defaultGridStrokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Center line
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        paint.strokeWidth = defaultMarkerWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = false
        // The centre line sits at half the width, so with 400 px it is at x = 200.
        val x = width / 2
        canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)

        // The watermark layers are painted last, so their fills lie over the grid, outline and
        // centre line.
        paint.color = ThemeColors.resolveColor(context, R.color.stage_watermark)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false

        // This squareWidth is not the local from the grid block, which is out of scope here. It is
        // read whether or not the grid was drawn.
        val squareSize = squareWidth
        val numFrontSquares = frontstageSquares
        val numSideSquares = sidestageSquares
        val numBackSquares = backstageSquares

        // For example, 1 side square at a squareSize of 100 gives a strip 100 px wide.
        val sideWidth = numSideSquares * squareSize
        val top = stageRect.top
        val bottom = stageRect.bottom

        // Resetting first matters because addRect appends; without it the path would collect a
        // rectangle from every earlier frame.
        frontAreaPath.reset()
        // In Kotlin && binds tighter than ||, so this reads as two alternatives. With the audience
        // on top it tests the frontstage count; otherwise it tests the backstage count.
        val isFrontVisible =
            isAudienceOnTop && numFrontSquares * squareSize > 0 || !isAudienceOnTop && numBackSquares * squareSize > 0
        if (isFrontVisible) {
            frontAreaRect.left = stageRect.left
            frontAreaRect.top = stageRect.top
            frontAreaRect.right = stageRect.right
            frontAreaRect.bottom = stageRect.bottom
        } else {
            // When the area is not wanted, its rect collapses to zero size, so the path is still
            // drawn but fills no pixels.
            frontAreaRect.left = 0f
            frontAreaRect.top = 0f
            frontAreaRect.right = 0f
            frontAreaRect.bottom = 0f
        }

        frontAreaPath.addRect(frontAreaRect, Path.Direction.CW)
        canvas.drawPath(frontAreaPath, paint)

        // The side strips are the complement of the full-stage area: exactly one of the two cases
        // gets a real size.
        leftAreaPath.reset()
        if (isFrontVisible) {
            leftAreaRect.left = 0f
            leftAreaRect.top = 0f
            leftAreaRect.right = 0f
            leftAreaRect.bottom = 0f
        } else {
            leftAreaRect.left = stageRect.left
            leftAreaRect.top = stageRect.top
            leftAreaRect.right = stageRect.left + sideWidth
            leftAreaRect.bottom = stageRect.bottom
        }
        leftAreaPath.addRect(leftAreaRect, Path.Direction.CW)
        canvas.drawPath(leftAreaPath, paint)

        rightAreaPath.reset()
        if (isFrontVisible) {
            rightAreaRect.left = 0f
            rightAreaRect.top = 0f
            rightAreaRect.right = 0f
            rightAreaRect.bottom = 0f
        } else {
            // With width 400 and sideWidth 100, the right strip spans 300 to 400 and the left
            // strip spans 0 to 100. A sidestage count of zero makes both strips empty.
            rightAreaRect.left = stageRect.right - sideWidth
            rightAreaRect.top = stageRect.top
            rightAreaRect.right = stageRect.right
            rightAreaRect.bottom = stageRect.bottom
        }
        rightAreaPath.addRect(rightAreaRect, Path.Direction.CW)
        canvas.drawPath(rightAreaPath, paint)
        // This restore matches the save at the top of the method, leaving the canvas state as the
        // caller passed it.
        canvas.restore()
    }

    /**
     * Mirrors drawVariant1 with the audience test reversed. The whole stage is watermarked when
     * the count on the far side from the audience is non-zero; otherwise side strips are painted.
     */
    private fun drawVariant2(canvas: Canvas) {
        canvas.save()
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        stageRect.top = 0f
        stageRect.bottom = height
        stageRect.left = 0f
        stageRect.right = width

        // Fill stage
        paint.color = ThemeColors.resolveColor(context, R.color.stage_background)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Grid
        if (isGridShown) {
            // Unlike drawVariant1, the grid lines here take defaultGridStrokeWidth and the outline
            // takes defaultMarkerWidth.
            paint.color = ThemeColors.resolveColor(context, R.color.stage_grid)
            paint.strokeWidth = defaultGridStrokeWidth
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = false

            val columns = stageGrid.horizontal
            val squareWidth = width / columns
            for (i in 1..<columns) {
                val x = stageRect.left + (i * squareWidth)
                canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)
            }
        }

        // Outline
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        paint.strokeWidth = defaultMarkerWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Center line
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        paint.strokeWidth = defaultMarkerWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = false
        val x = width / 2
        canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)

        paint.color = ThemeColors.resolveColor(context, R.color.stage_watermark)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false

        val squareSize = squareWidth
        val numFrontSquares = frontstageSquares
        val numSideSquares = sidestageSquares
        val numBackSquares = backstageSquares

        val sideWidth = numSideSquares * squareSize

        frontAreaPath.reset()
        // With the audience on top this tests the backstage count; otherwise it tests the
        // frontstage count, the reverse of drawVariant1.
        val isBackVisible =
            isAudienceOnTop && numBackSquares * squareSize > 0 || !isAudienceOnTop && numFrontSquares * squareSize > 0
        if (isBackVisible) {
            frontAreaRect.left = stageRect.left
            frontAreaRect.top = stageRect.top
            frontAreaRect.right = stageRect.right
            frontAreaRect.bottom = stageRect.bottom
        } else {
            frontAreaRect.left = 0f
            frontAreaRect.top = 0f
            frontAreaRect.right = 0f
            frontAreaRect.bottom = 0f
        }

        frontAreaPath.addRect(frontAreaRect, Path.Direction.CW)
        canvas.drawPath(frontAreaPath, paint)


        leftAreaPath.reset()
        if (isBackVisible) {
            leftAreaRect.left = 0f
            leftAreaRect.top = 0f
            leftAreaRect.right = 0f
            leftAreaRect.bottom = 0f
        } else {
            leftAreaRect.left = stageRect.left
            leftAreaRect.top = stageRect.top
            leftAreaRect.right = stageRect.left + sideWidth
            leftAreaRect.bottom = stageRect.bottom
        }
        leftAreaPath.addRect(leftAreaRect, Path.Direction.CW)
        canvas.drawPath(leftAreaPath, paint)

        rightAreaPath.reset()
        if (isBackVisible) {
            rightAreaRect.left = 0f
            rightAreaRect.top = 0f
            rightAreaRect.right = 0f
            rightAreaRect.bottom = 0f
        } else {
            rightAreaRect.left = stageRect.right - sideWidth
            rightAreaRect.top = stageRect.top
            rightAreaRect.right = stageRect.right
            rightAreaRect.bottom = stageRect.bottom
        }
        rightAreaPath.addRect(rightAreaRect, Path.Direction.CW)
        canvas.drawPath(rightAreaPath, paint)
        canvas.restore()
    }


    /**
     * Column count comes from stageGrid.vertical. If any sidestage squares exist, the whole stage
     * is watermarked. Otherwise the frontstage band sits on the left edge and the backstage band
     * on the right when the audience is on top, and the sides swap when it is not.
     */
    private fun drawVariant3(canvas: Canvas) {
        canvas.save()
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        stageRect.top = 0f
        stageRect.bottom = height
        stageRect.left = 0f
        stageRect.right = width

        // Fill stage
        paint.color = ThemeColors.resolveColor(context, R.color.stage_background)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Grid
        if (isGridShown) {
            paint.color = ThemeColors.resolveColor(context, R.color.stage_grid)
            paint.strokeWidth = defaultMarkerWidth
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = false

            val columns = stageGrid.vertical
            val squareWidth = width / columns
            for (i in 1..<columns) {
                val x = stageRect.left + (i * squareWidth)
                canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)
            }
        }

        // Outline
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        paint.strokeWidth = defaultGridStrokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Center line
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        paint.strokeWidth = defaultMarkerWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = false
        val x = width / 2
        canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)

        paint.color = ThemeColors.resolveColor(context, R.color.stage_watermark)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false

        val squareSize = squareWidth
        val numFrontSquares = frontstageSquares
        val numSideSquares = sidestageSquares
        val numBackSquares = backstageSquares
        // Both band widths scale with the same squareSize as the side width, so 2 back squares at
        // 100 px give a 200 px band.
        val frontWidth = numFrontSquares * squareSize
        val backWidth = numBackSquares * squareSize

        val sideWidth = numSideSquares * squareSize
        val top = stageRect.top
        val bottom = stageRect.bottom

        frontAreaPath.reset()
        // A positive side width takes precedence: the front and back bands collapse to zero size
        // and only the full-stage area below is painted.
        if (sideWidth > 0) {
            frontAreaRect.left = 0f
            frontAreaRect.top = 0f
            frontAreaRect.right = 0f
            frontAreaRect.bottom = 0f
        } else {
            // With width 400, squareSize 100 and 1 front square, the band is 0 to 100 when the
            // audience is on top and 300 to 400 when it is not.
            frontAreaRect.left = if (isAudienceOnTop) stageRect.left else stageRect.right - frontWidth
            frontAreaRect.top = top
            frontAreaRect.right = if (isAudienceOnTop) stageRect.left + frontWidth else stageRect.right
            frontAreaRect.bottom = bottom
        }

        frontAreaPath.addRect(frontAreaRect, Path.Direction.CW)
        canvas.drawPath(frontAreaPath, paint)

        val top1 = stageRect.top
        val bottom1 = stageRect.bottom

        rightAreaPath.reset()
        if (sideWidth > 0) {
            rightAreaRect.left = 0f
            rightAreaRect.top = 0f
            rightAreaRect.right = 0f
            rightAreaRect.bottom = 0f
        } else {
            // The backstage band goes on the edge opposite the frontstage band. With 2 back
            // squares, audience on top, it spans 200 to 400.
            rightAreaRect.left = if (isAudienceOnTop) stageRect.right - backWidth else stageRect.left
            rightAreaRect.top = top1
            rightAreaRect.right = if (isAudienceOnTop) stageRect.right else stageRect.left + backWidth
            rightAreaRect.bottom = bottom1
        }
        rightAreaPath.addRect(rightAreaRect, Path.Direction.CW)
        canvas.drawPath(rightAreaPath, paint)

        leftAreaPath.reset()
        // This is the reverse of the two areas above: it covers the whole stage only when there
        // are side squares, and otherwise it is empty.
        if (sideWidth > 0) {
            leftAreaRect.left = stageRect.left
            leftAreaRect.top = stageRect.top
            leftAreaRect.right = stageRect.right
            leftAreaRect.bottom = stageRect.bottom
        } else {
            leftAreaRect.left = 0f
            leftAreaRect.top = 0f
            leftAreaRect.right = 0f
            leftAreaRect.bottom = 0f
        }
        leftAreaPath.addRect(leftAreaRect, Path.Direction.CW)
        canvas.drawPath(leftAreaPath, paint)
        canvas.restore()
    }

    /**
     * Same structure as drawVariant3 with the front and back bands swapped between edges. With the
     * audience on top the frontstage band sits at the right edge and the backstage band at the
     * left.
     */
    private fun drawVariant4(canvas: Canvas) {
        canvas.save()
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        stageRect.top = 0f
        stageRect.bottom = height
        stageRect.left = 0f
        stageRect.right = width

        // Fill stage
        paint.color = ThemeColors.resolveColor(context, R.color.stage_background)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Grid
        if (isGridShown) {
            paint.color = ThemeColors.resolveColor(context, R.color.stage_grid)
            paint.strokeWidth = defaultMarkerWidth
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = false

            val columns = stageGrid.vertical
            val squareWidth = width / columns
            for (i in 1..<columns) {
                var x = stageRect.left + (i * squareWidth)
                canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)
            }
        }

        // Outline
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        paint.strokeWidth = defaultGridStrokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        canvas.drawRoundRect(stageRect, cornerRadius, cornerRadius, paint)

        // Center line
        paint.color = ThemeColors.resolveColor(context, R.color.stage_outline)
        paint.strokeWidth = defaultMarkerWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = false
        var x = width / 2
        canvas.drawLine(x, stageRect.top, x, stageRect.bottom, paint)

        paint.color = ThemeColors.resolveColor(context, R.color.stage_watermark)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false

        val squareSize = squareWidth
        val numFrontSquares = frontstageSquares
        val numSideSquares = sidestageSquares
        val numBackSquares = backstageSquares
        val frontWidth = numFrontSquares * squareSize
        val backWidth = numBackSquares * squareSize

        val sideWidth = numSideSquares * squareSize
        val top = stageRect.top
        val bottom = stageRect.bottom

        frontAreaPath.reset()
        if (sideWidth > 0) {
            frontAreaRect.left = 0f
            frontAreaRect.top = 0f
            frontAreaRect.right = 0f
            frontAreaRect.bottom = 0f
        } else {
            // With width 400, squareSize 100 and 1 front square, the band spans 300 to 400 when
            // the audience is on top and 0 to 100 when it is not.
            frontAreaRect.left = if (isAudienceOnTop) stageRect.right - frontWidth else stageRect.left
            frontAreaRect.top = top
            frontAreaRect.right = if (isAudienceOnTop) stageRect.right else stageRect.left + frontWidth
            frontAreaRect.bottom = bottom
        }

        frontAreaPath.addRect(frontAreaRect, Path.Direction.CW)
        canvas.drawPath(frontAreaPath, paint)

        val top1 = stageRect.top
        val bottom1 = stageRect.bottom

        rightAreaPath.reset()
        if (sideWidth > 0) {
            rightAreaRect.left = 0f
            rightAreaRect.top = 0f
            rightAreaRect.right = 0f
            rightAreaRect.bottom = 0f
        } else {
            // The backstage band takes the opposite edge. With 2 back squares and the audience on
            // top it spans 0 to 200; with a count of zero its width is zero.
            rightAreaRect.left = if (isAudienceOnTop) stageRect.left else stageRect.right - backWidth
            rightAreaRect.top = top1
            rightAreaRect.right = if (isAudienceOnTop) stageRect.left + backWidth else stageRect.right
            rightAreaRect.bottom = bottom1
        }
        rightAreaPath.addRect(rightAreaRect, Path.Direction.CW)
        canvas.drawPath(rightAreaPath, paint)

        leftAreaPath.reset()
        // When there are side squares, the full-stage area replaces both bands, as in
        // drawVariant3.
        if (sideWidth > 0) {
            leftAreaRect.left = stageRect.left
            leftAreaRect.top = stageRect.top
            leftAreaRect.right = stageRect.right
            leftAreaRect.bottom = stageRect.bottom
        } else {
            leftAreaRect.left = 0f
            leftAreaRect.top = 0f
            leftAreaRect.right = 0f
            leftAreaRect.bottom = 0f
        }
        leftAreaPath.addRect(leftAreaRect, Path.Direction.CW)
        canvas.drawPath(leftAreaPath, paint)
        canvas.restore()
    }
}

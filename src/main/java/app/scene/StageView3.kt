/*
 * Draws the full stage plan in order: floor fill, optional grid, outline, centre ticks and cross,
 * then filled front, back and side zones sized in squares. The zone rectangles live in reusable
 * Path and RectF fields that are rebuilt on every draw. isAudienceOnTop mirrors which edge holds
 * the front zone. Sizes come from the StageGridView properties, with squareWidth as pixels per
 * square.
 */
package app.scene

import com.alvatro.obnerel.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class StageView3(context: Context) : StageGridView(context, null, 0) {

    /**
     * Alias to the inherited stageRect, which onDraw resets to the full view bounds on each draw.
     */
    private val stageRectF: RectF get() = stageRect

    val frontPath = Path()
    val frontRect = RectF()
    val backPath = Path()
    val backRect = RectF()
    val leftSidePath = Path()
    val leftSideRect = RectF()
    val rightSidePath = Path()
    val rightSideRect = RectF()

    /**
     * Every paint attribute used is reset before each pass because the shared paint keeps the
     * previous pass's state.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        stageRectF.top = 0f
        stageRectF.bottom = h
        stageRectF.left = 0f
        stageRectF.right = w

        paint.color = q1.b_2.a(context, R.color.stage_floor)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false
        canvas.drawRoundRect(stageRectF, cornerRadius, cornerRadius, paint)

        // main grid
        if (isGridShown) {
            paint.color = q1.b_2.a(context, R.color.stage_grid_line)
            paint.strokeWidth = defaultGridStrokeWidth
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = false

            val gs = stageGrid
            // Despite the names, dx is the row spacing and dy the column spacing. A grid of 6
            // columns on 1350 px gives dy 225 and lines at 225 through 1125.
            val dx = h / gs.vertical
            val dy = w / gs.horizontal

            var x = 1
            // Draws horizontal minus one interior lines; 0 or 1 divisions draw none, leaving the
            // outline as the only edge.
            while (x < gs.horizontal) {
                val xPos = stageRectF.left + (dy * x)
                canvas.drawLine(xPos, stageRectF.top, xPos, stageRectF.bottom, paint)
                x++
            }

            var y = 1
            while (y < gs.vertical) {
                val yPos = (dx * y) + stageRectF.top
                canvas.drawLine(stageRectF.left, yPos, stageRectF.right, yPos, paint)
                y++
            }
        }

        paint.color = q1.b_2.a(context, R.color.stage_marker)
        paint.strokeWidth = defaultMarkerWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // The outline is drawn with anti-aliasing at the marker width, on top of the floor and
        // grid.
        canvas.drawRoundRect(stageRectF, cornerRadius, cornerRadius, paint)

        // center lines
        paint.color = q1.b_2.a(context, R.color.stage_marker)
        paint.strokeWidth = defaultMarkerWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = false

        // Integer division: with squareWidth 75 the edge ticks are 37 px and the centre cross arms
        // 18 px.
        val tickLength = squareWidth / 2
        val centerCrossSize = tickLength / 2

        val topCenterX = w / 2f
        val topY = stageRectF.top
        val topTickY = topY + tickLength
        canvas.drawLine(topCenterX, topY, topCenterX, topTickY, paint)

        val bottomTickY = stageRectF.bottom - tickLength
        val bottomY = stageRectF.bottom
        canvas.drawLine(topCenterX, bottomTickY, topCenterX, bottomY, paint)

        val leftTickX = stageRectF.left + tickLength
        val leftX = stageRectF.left
        val midRightX = stageRectF.right
        val halfStageLeftX = midRightX / 2f
        // Despite the names, halfStageLeftX is the horizontal centre and halfStageRightY the
        // vertical centre, since the rect starts at 0.
        val halfStageRightY = h / 2f
        canvas.drawLine(leftX, halfStageRightY, leftTickX, halfStageRightY, paint)

        val rightTickX = stageRectF.right - tickLength
        canvas.drawLine(rightTickX, halfStageRightY, midRightX, halfStageRightY, paint)

        canvas.drawLine(
            halfStageLeftX - centerCrossSize, halfStageRightY,
            halfStageLeftX + centerCrossSize, halfStageRightY,
            paint
        )
        canvas.drawLine(
            halfStageLeftX, halfStageRightY - centerCrossSize,
            halfStageLeftX, halfStageRightY + centerCrossSize,
            paint
        )

        paint.color = q1.b_2.a(context, R.color.stage_zone_fill)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = false

        // Radius pairs are in x,y order for top-left, top-right, bottom-right and bottom-left.
        // roundFront rounds the top corners and roundBack the bottom ones.
        val roundFront = floatArrayOf(
            cornerRadius, cornerRadius, // top-left
            cornerRadius, cornerRadius, // top-right
            0f, 0f, // bottom-right
            0f, 0f  // bottom-left
        )
        val roundBack = floatArrayOf(
            0f, 0f, // top-left
            0f, 0f, // top-right
            cornerRadius, cornerRadius, // bottom-right
            cornerRadius, cornerRadius  // bottom-left
        )

        // With the audience on top, the front zone hangs from the top edge and the back zone from
        // the bottom; otherwise they swap. Example: height 750, squareWidth 75, front 2 and back 1
        // give a front zone from 0 to 150 and a back zone from 675 to 750.
        val frontTop = if (isAudienceOnTop) stageRectF.top else stageRectF.bottom - (frontstageSquares * squareWidth)
        val frontBottom = if (isAudienceOnTop) stageRectF.top + (frontstageSquares * squareWidth) else stageRectF.bottom
        val backTop = if (isAudienceOnTop) stageRectF.bottom - (backstageSquares * squareWidth) else stageRectF.top
        val backBottom = if (isAudienceOnTop) stageRectF.bottom else stageRectF.top + (backstageSquares * squareWidth)

        frontPath.reset()
        frontRect.left = stageRectF.left
        frontRect.top = frontTop
        frontRect.right = stageRectF.right
        frontRect.bottom = frontBottom
        frontPath.addRoundRect(frontRect, if (isAudienceOnTop) roundFront else roundBack, Path.Direction.CW)
        canvas.drawPath(frontPath, paint)

        backPath.reset()
        backRect.left = stageRectF.left
        backRect.top = backTop
        backRect.right = stageRectF.right
        backRect.bottom = backBottom
        backPath.addRoundRect(backRect, if (isAudienceOnTop) roundBack else roundFront, Path.Direction.CW)
        canvas.drawPath(backPath, paint)

        leftSidePath.reset()
        leftSideRect.left = stageRectF.left
        // Side strips span only the rows between the front and back zones, so the zone fills do
        // not overlap: 150 to 675 in the example above.
        leftSideRect.top = if (isAudienceOnTop) frontBottom else backBottom
        leftSideRect.right = stageRectF.left + (sidestageSquares * squareWidth)
        leftSideRect.bottom = if (isAudienceOnTop) backTop else frontTop

        // A side strip corner is rounded only where the adjoining front or back zone has zero
        // height; with cornerRadius 0, every radius is 0.
        val bsLeftRadius = if (isAudienceOnTop) {
            if (frontstageSquares * squareWidth == 0) cornerRadius else 0f
        } else {
            if (backstageSquares * squareWidth == 0) cornerRadius else 0f
        }
        val bsRightRadius = if (isAudienceOnTop) {
            if (backstageSquares * squareWidth == 0) cornerRadius else 0f
        } else {
            if (frontstageSquares * squareWidth == 0) cornerRadius else 0f
        }
        leftSidePath.addRoundRect(
            leftSideRect,
            floatArrayOf(
                bsLeftRadius, bsLeftRadius,
                0f, 0f,
                0f, 0f,
                bsRightRadius, bsRightRadius
            ),
            Path.Direction.CW
        )
        canvas.drawPath(leftSidePath, paint)

        rightSidePath.reset()
        // Mirrors the left strip on the right edge, with the same vertical span and the corner
        // radii moved to the matching corners.
        rightSideRect.left = stageRectF.right - (sidestageSquares * squareWidth)
        rightSideRect.right = stageRectF.right
        rightSideRect.top = if (!isAudienceOnTop) backBottom else frontBottom
        rightSideRect.bottom = if (isAudienceOnTop) backTop else frontTop
        rightSidePath.addRoundRect(
            rightSideRect,
            floatArrayOf(
                0f, 0f,
                bsLeftRadius, bsLeftRadius,
                bsRightRadius, bsRightRadius,
                0f, 0f
            ),
            Path.Direction.CW
        )
        canvas.drawPath(rightSidePath, paint)

        canvas.restore()
    }
}

package app.choreography.mapping

import android.graphics.PointF
import app.ui.onboarding.Direction
import choreography.properties.StageDimensions
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.util.Coordinate

/**
 * Grid points of the stage, in squares: x runs from -sidestage to horizontal + sidestage (the
 * side stage squares on both sides count as stage), y from 0 to vertical.
 */
object GridUtils {
    /** Whether a dancer of [dancers] stands exactly on [coordinate]. */
    fun isOccupied(coordinate: Coordinate, dancers: Map<String, Dancer?>): Boolean =
        dancers.values.any { it != null && it.xCoordinate == coordinate.x && it.yCoordinate == coordinate.y }

    /**
     * The grid point nearest to [point] (pixels, [squareSize] pixels per square) that no dancer
     * takes; ties go to the first in row order. With every point taken, the nearest point.
     */
    fun nearestFreeCoordinate(
        point: PointF,
        gridSize: StageDimensions,
        sidestageSquares: Int,
        squareSize: Int,
        dancers: Map<String, Dancer?>,
    ): Coordinate {
        val x = point.x / squareSize
        val y = point.y / squareSize
        var best: Coordinate? = null
        var bestDistance = Float.MAX_VALUE
        var nearest = Coordinate(0f, 0f)
        var nearestDistance = Float.MAX_VALUE
        for (row in 0..gridSize.vertical) {
            for (column in -sidestageSquares..gridSize.horizontal + sidestageSquares) {
                val candidate = Coordinate(column.toFloat(), row.toFloat())
                val dx = candidate.x - x
                val dy = candidate.y - y
                val distance = dx * dx + dy * dy
                if (distance < nearestDistance) {
                    nearest = candidate
                    nearestDistance = distance
                }
                if (distance < bestDistance && !isOccupied(candidate, dancers)) {
                    best = candidate
                    bestDistance = distance
                }
            }
        }
        return best ?: nearest
    }

    /**
     * The grid point one square from [selectedGridCoordinate] in [direction]. Past the left or
     * right end the walk continues at the other end of the next (right) or previous (left) row,
     * and past the last row at the first, so repeated steps visit every point and come back.
     * [tempo] is the number of side stage squares on each side.
     */
    fun moveCoordinate(
        selectedGridCoordinate: Coordinate,
        direction: Direction,
        gridSize: StageDimensions,
        tempo: Int,
    ): Coordinate {
        val minX = -tempo.toFloat()
        val maxX = (gridSize.horizontal + tempo).toFloat()
        val maxY = gridSize.vertical.toFloat()
        var x = selectedGridCoordinate.x
        var y = selectedGridCoordinate.y
        when (direction) {
            Direction.LEFT -> {
                x -= 1f
                if (x < minX) {
                    x = maxX
                    y = if (y - 1f < 0f) maxY else y - 1f
                }
            }
            Direction.RIGHT -> {
                x += 1f
                if (x > maxX) {
                    x = minX
                    y = if (y + 1f > maxY) 0f else y + 1f
                }
            }
            Direction.UP -> y = if (y - 1f < 0f) maxY else y - 1f
            Direction.DOWN -> y = if (y + 1f > maxY) 0f else y + 1f
        }
        return Coordinate(x, y)
    }
}

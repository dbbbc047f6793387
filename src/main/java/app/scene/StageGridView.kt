/*
 * Base view for stage diagrams that holds the layout properties every subclass draws from, and
 * each property setter requests a redraw. Marker and grid stroke widths derive from squareWidth,
 * and subclasses reconfigure the shared paint in onDraw.
 */
package app.scene

import com.alvatro.obnerel.R
import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import choreography.properties.StageGrid

abstract class StageGridView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    /**
     * JvmName keeps the Java accessors as getIsGridShown and setIsGridShown.
     */
    @get:JvmName("getIsGridShown")
    @set:JvmName("setIsGridShown")
    var isGridShown = true
        set(value) { field = value; invalidate() }

    @get:JvmName("getIsAudienceOnTop")
    @set:JvmName("setIsAudienceOnTop")
    var isAudienceOnTop = true
        set(value) { field = value; invalidate() }

    var horizontalSquares = 18
        set(value) { field = value; invalidate() }
    var verticalSquares = 10
        set(value) { field = value; invalidate() }
    var stageGrid = StageGrid()
        set(value) { field = value; invalidate() }
    var sidestageSquares = 2
        set(value) { field = value; invalidate() }
    var frontstageSquares = 0
        set(value) { field = value; invalidate() }
    var backstageSquares = 0
        set(value) { field = value; invalidate() }

    /**
     * The setter keeps defaultMarkerWidth at squareWidth / 25; for example, 75 gives 3 px.
     */
    var squareWidth = 75
        set(value) {
            field = value
            defaultMarkerWidth = value / stageResolution
            invalidate()
        }
    /**
     * Declared above defaultMarkerWidth so it is already initialised when that initializer divides
     * by it.
     */
    private val stageResolution = 25f
    var defaultMarkerWidth: Float = squareWidth / stageResolution
    /**
     * Set once at construction to half the initial marker width (1.5 for 75); later squareWidth
     * changes do not update it.
     */
    var defaultGridStrokeWidth = defaultMarkerWidth / 2f
    var stageRect = RectF(0f, 0f, 0f, 0f)
    private val stagePath = Path()
    val paint = Paint()
    val cornerRadius: Float get() = 0f

    init {
        paint.color = q1.b_2.a(context, R.color.stage_grid_line)
        paint.strokeWidth = defaultMarkerWidth
        // Required so onDraw runs for this View subclass.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val diff = 1f
        if (w != oldw || h != oldh) {
            val radius = cornerRadius
            val cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, context.resources.displayMetrics)
            stagePath.reset()
            // Inset by 1 px on every side; cornerRadius is always 0, so the path is a plain
            // rectangle.
            stagePath.addRoundRect(RectF(diff, diff, w - diff, h - diff), cornerRadiusPx, cornerRadiusPx, Path.Direction.CW)
            stagePath.close()
        }
    }
}

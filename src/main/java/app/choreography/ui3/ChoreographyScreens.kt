package app.choreography.ui3

import android.graphics.PointF
import app.crew.editor.RotatedRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Icons of the choreography screens. */
object ChoreographyScreens {
    private var cachedPauseIcon: ImageVector? = null

    /** The rounded pause icon (Material "Rounded.Pause"), built on first use and reused. */
    @JvmStatic
    fun createPauseIcon(): ImageVector {
        cachedPauseIcon?.let { return it }
        val builder = ImageVector.Builder(
            name = "Rounded.Pause",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        val path = PathBuilder()
        path.moveTo(8.0f, 19.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(7.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(10.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.close()
        path.moveTo(14.0f, 7.0f)
        path.verticalLineToRelative(10.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(7.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        path.close()
        builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
        return builder.build().also { cachedPauseIcon = it }
    }

    /**
     * Whether the rotated rectangles [a] and [b] overlap; touching or partial overlap counts. A
     * separating axis test on the two edge directions of each rectangle (projectOnto).
     */
    @JvmStatic
    fun shapesOverlap(a: RotatedRect, b: RotatedRect): Boolean {
        for (rect in listOf(a, b)) {
            val cos = kotlin.math.cos(rect.radians)
            val sin = kotlin.math.sin(rect.radians)
            for (axis in listOf(PointF(cos, sin), PointF(-sin, cos))) {
                val (minA, maxA) = projectOnto(a, axis)
                val (minB, maxB) = projectOnto(b, axis)
                if (maxA < minB || maxB < minA) return false
            }
        }
        return true
    }

    /** Reads the whole [stream] into a direct, native-order buffer positioned at 0. */
    @JvmStatic
    fun readStreamToBuffer(stream: InputStream): ByteBuffer {
        val bytes = stream.readBytes()
        return ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes).also { it.flip() }
    }
}

package app.stage2

import android.graphics.Matrix
import com.alvatro.obnerel.presentation.stage.container.StageZoomLayout
import com.otaliastudios.zoom.ZoomEngine

/**
 * Zoom engine listener of StageZoomLayout (kind 0): every zoom or pan update is handed to the
 * layout's handleMove as zoom, real zoom and pan.
 */
class StageZoomCallback(
    private val layout: StageZoomLayout,
    private val kind: Int,
) : ZoomEngine.Listener {

    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        when (kind) {
            else -> layout.handleMove?.invoke(engine.zoom, engine.realZoom, engine.pan)
        }
    }

    override fun onIdle(engine: ZoomEngine) {}
}

package app.ui.scene

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.google.ar.sceneform.rendering.F_2 as ViewAttachmentManager

/**
 * What the scene's resume effect (ChoreographyScreenLambda kind 2) returns, its onPauseOrDispose
 * block ([effectScope] is the block's receiver): on pause or dispose the view attachment manager
 * that the resume stored in [viewAttachmentManager] is paused, which removes its window. Written
 * from that caller.
 */
class ViewAttachmentPauseResult(
    private val effectScope: LifecycleResumePauseEffectScope,
    private val viewAttachmentManager: MutableState<ViewAttachmentManager?>,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewAttachmentManager.value?.onPause()
    }
}

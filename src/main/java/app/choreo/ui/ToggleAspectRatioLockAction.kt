package app.choreo.ui

import android.util.Log
import app.stage.ui.FormationUi.Companion.updatePropLock
import app.stage.ChoreographyViewModel
import obnerel.ui.support.findSoloPropRatio
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop

/**
 * Handles the action for toggling the aspect ratio lock state.
 *
 * @property selectionState The selection state management interface
 * @property selectedDancers Map of currently selected dancers
 * @property selectedProps Map of currently selected props
 * @property frameIndex Current frame's index
 * @property currentFormation Current frame's formation
 * @property repository Interface for managing choreography data
 */
class ToggleAspectRatioLockAction(
    private val selectionState: StageViewModel,
    private val selectedDancers: LinkedHashMap<String, *>,
    private val selectedProps: LinkedHashMap<String, *>,
    private val frameIndex: Int,
    private val currentFormation: Formation,
    private val repository: ChoreographyViewModel
) : () -> Unit {

    /**
     * Performs the aspect ratio lock toggle action.
     *
     * Without a locked aspect ratio, the props are locked and the ratio is computed from the
     * selection border; otherwise the props are unlocked and the ratio is cleared.
     */
    override fun invoke() {
        Log.d("SelectionToolBar", "Toggle aspect ratio lock")

        selectionState.setScale(selectionState.transformFlow.value.lockedAspectRatio)

        val lockedAspectRatio = selectionState.transformFlow.value.lockedAspectRatio
        // A null ratio means the lock is off, so this call turns it on; otherwise it turns it off.
        if (lockedAspectRatio == null) {
            // Props are locked before the ratio is computed from the current selection border.
            updatePropLock(
                true,
                selectedDancers,
                selectedProps,
                frameIndex,
                currentFormation,
                repository
            )
            val selectionBorderTransform = selectionState.transformFlow.value.selectionBorderTransform
            // The border size is null when there is no border transform.
            selectionState.setScale(
                findSoloPropRatio(
                    currentFormation,
                    selectionState,
                    selectionBorderTransform?.size?.let { m0.f_2(d2.c_2.b(it.width, it.height)) }
                )
            )
        } else {
            updatePropLock(
                false,
                selectedDancers,
                selectedProps,
                frameIndex,
                currentFormation,
                repository
            )
            // Clearing the ratio restores free scaling after the props are unlocked.
            selectionState.setScale(null)
        }
    }
}

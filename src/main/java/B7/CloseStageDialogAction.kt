package B7

import app.choreography.ui2.PopupType
import app.choreography.ui2.StageConfigViewModel

/** Stage dialog click actions; kind 6 = close the stage dialog. */
class CloseStageDialogAction(private val first: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (first as StageConfigViewModel).setStageDialogState(PopupType.NONE)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

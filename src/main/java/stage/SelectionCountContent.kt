package stage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.choreo.ui.StageViewModel
import U.call

/**
 * Content of the selection panel's row (a FlowRow scope): how many items are selected out of the
 * total, as "selected / total".
 */
class SelectionCountContent(
    val selectedCount: Int,
    val totalCount: Int,
    val haptics: HapticFeedback,
    val viewModel: StageViewModel?,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).call {
            Text("$selectedCount / $totalCount")
        }
    }
}

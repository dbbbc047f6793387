package stage

import androidx.hilt.navigation.compose.hiltViewModel
import app.choreo.ui.FlowRowCountLabels
import z.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.choreo.ui.StageViewModel
import U.call

/**
 * Content of the selection panel's row (a FlowRow scope), the lowered form of
 * app.choreo.ui.FlowRowCountLabels (the selected dancer and prop counts, each a button that keeps
 * only those selected).
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class SelectionCountContent(
    val dancerCount: Int,
    val propCount: Int,
    val haptics: HapticFeedback,
    val viewModel: StageViewModel?,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).call {
            with(FlowRowCountLabels(dancerCount, propCount, haptics, viewModel ?: hiltViewModel())) { (scope as Q_2).invoke() }
        }
    }
}

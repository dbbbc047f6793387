/*
 * Composable content, callable only where a Q_2 receiver is in scope, that adds up to two
 * ActionButtons. One is labelled with the dancer count and selects every dancer key, and the other
 * is labelled with the prop count and selects every prop key.
 */
package app.choreo.ui

import androidx.compose.runtime.Composable
import app.coroutine2.ComposeUiHelpers.ActionButton
import androidx.compose.ui.res.pluralStringResource
import com.alvatro.obnerel.R
import androidx.compose.ui.hapticfeedback.HapticFeedback
import z.Q_2

/**
 * Shows a button for each non-zero count that selects all dancers or all props.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class FlowRowCountLabels(
    private val dancerCount: Int,
    private val propCount: Int,
    private val hapticFeedback: HapticFeedback,
    private val scene: StageViewModel
) {
    @Composable
    operator fun Q_2.invoke() {
        // A zero or negative count hides its button. With dancerCount 3, the plural form for 3 is
        // chosen and 3 is formatted into the label.
        if (dancerCount > 0) {
            ActionButton(
                pluralStringResource(R.plurals.selection_dancers_count, dancerCount, dancerCount),
                onClick = SelectionKeysCallback(hapticFeedback, scene, 1)
            )
        }
        if (propCount > 0) {
            ActionButton(
                pluralStringResource(R.plurals.selection_props_count, propCount, propCount),
                onClick = SelectionKeysCallback(hapticFeedback, scene, 2)
            )
        }
    }
}

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The icon of a stepper's round button (ComposeHelper.ToggleIconButton). */
enum class ButtonIcon {
    MINUS,
    PLUS,
}

/** The button's icon: the first commit's RemoveIconButton body. */
@Composable
fun RowScope.ToggleIconContent(icon: ButtonIcon, enabled: Boolean, description: String) =
    RemoveIconButton(icon, enabled, description)(this, U.s_2.wrap(currentComposer), 0)

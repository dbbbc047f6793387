/*
 * Holds the arguments for one of two FormationUi controls and draws that control when invoked from
 * composition. The primary constructor is private, so it is reached only through the two public
 * constructors, which set kind to 0 for the toolbar button or 1 for the number stepper. As a
 * result, each branch's casts always match what was stored. onClick is typed Function<*> so that
 * both a no-argument callback and an Int callback fit one field.
 */
package app.choreo.ui

import androidx.compose.runtime.Composable
import app.stage.ui.FormationUi

/**
 * Restart action for the icon button ([kind] 0) or the info card (otherwise).
 */
class OptionControlRestart private constructor(
    private val kind: Int,
    private val text: String,
    val mutableStateSelectedButtonContainerColor: Int,
    private val selected: Int?,
    private val enabled: Int?,
    private val active: Boolean,
    private val onClick: Function<*>,
    private val trailingIcon: Any?,
    private val extraFlags: Int
) {
    /**
     * In kind 0, trailingIcon holds a StageViewModel, which is cast back before being passed to
     * showToolbarButton.
     */
    constructor(
        selected: Int?,
        enabled: Int?,
        text: String,
        onClick: () -> Unit,
        active: Boolean,
        trailingIcon: StageViewModel,
        mutableStateSelectedButtonContainerColor: Int,
        extraFlags: Int
    ) : this(0, text, mutableStateSelectedButtonContainerColor, selected, enabled, active, onClick, trailingIcon, extraFlags)

    constructor(
        text: String,
        mutableStateSelectedButtonContainerColor: Int,
        selected: Int?,
        enabled: Int?,
        active: Boolean,
        onClick: (Int) -> Unit,
        trailingIcon: (Int) -> Unit,
        extraFlags: Int
    ) : this(1, text, mutableStateSelectedButtonContainerColor, selected, enabled, active, onClick, trailingIcon, extraFlags)

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            FormationUi.showToolbarButton(
                selected,
                enabled,
                text,
                onClick as () -> Unit,
                active,
                trailingIcon as StageViewModel
            )
        } else {
            // Only this branch passes mutableStateSelectedButtonContainerColor, and here the
            // trailingIcon slot holds a second Int callback.
            FormationUi.showNumberStepper(
                text,
                mutableStateSelectedButtonContainerColor,
                selected,
                enabled,
                active,
                onClick as (Int) -> Unit,
                trailingIcon as (Int) -> Unit
            )
        }
    }
}

/*
 * Draws a counter stepper in Compose, a minus button, the count and a plus button, optionally
 * under a label. The seven-argument constructor yields mode 0 with floor 4 and ceiling 100, while
 * the nine-argument one yields mode 1 with the caller's floor and ceiling. Mode 0 draws the label,
 * then invokes a mode-1 copy of itself for the row.
 */
package app.choreography.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.stage.ui.ComposeHelper
import app.ui.StepperAction
import app.ui.ButtonIcon as StepperDirection
import app.ui.theme.bodySmallStyle
import app.ui.theme.currentColors

/**
 * Mode 0 shows the label above a stepper, any other mode shows the stepper row itself.
 */
class CounterStepperContent private constructor(
    val mode : Int,
    val label : String,
    val count : Int,
    val lowerLimit : Int?,
    val upperLimit : Int?,
    val enabled : Boolean,
    val onReduce : (value : Int) -> Unit,
    val onAdd : (value : Int) -> Unit,
    val floor : Int,
    val ceiling : Int
) {
    /**
     * The parameter order differs from the primary constructor, and the call in invoke relies on
     * this order.
     */
    constructor(
        lowerLimit : Int?,
        enabled : Boolean,
        count : Int,
        upperLimit : Int?,
        label : String,
        floor : Int,
        ceiling : Int,
        onReduce : (value : Int) -> Unit,
        onAdd : (value : Int) -> Unit
    ) : this(1, label, count, lowerLimit, upperLimit, enabled, onReduce, onAdd, floor, ceiling)

    constructor(
        label : String,
        count : Int,
        lowerLimit : Int?,
        upperLimit : Int?,
        enabled : Boolean,
        onReduce : (value : Int) -> Unit,
        onAdd : (value : Int) -> Unit
    ) : this(0, label, count, lowerLimit, upperLimit, enabled, onReduce, onAdd, 4, 100)

    @Composable
    operator fun invoke() {
        if (mode == 0) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    label,
                    modifier = Modifier.padding(bottom = 5.dp),
                    color = currentColors().textColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Builds a mode-1 copy from these fields, so the row inherits floor and ceiling,
                // for example 4 and 100 when this instance came from the seven-argument
                // constructor.
                CounterStepperContent(
                    lowerLimit,
                    enabled,
                    count,
                    upperLimit,
                    label,
                    floor,
                    ceiling,
                    onReduce,
                    onAdd
                )()
            }
        } else {
            // Read during composition, where composition locals are available, and shared by both
            // StepperAction instances.
            val hapticFeedback = LocalHapticFeedback.current
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // True only with a lower limit set, enabled true and one step down falling below
                // that limit; lowerLimit 5 and count 5 give 4 < 5, so true.
                val shouldStyleToTintNegative =
                    lowerLimit != null && enabled && count - 1 < lowerLimit
                // Same test upward: upperLimit 10 and count 10 give 11 > 10, so true.
                val shouldStyleAddEnabled =
                    upperLimit != null && enabled && count + 1 > upperLimit
                // The third argument is count > floor and does not depend on enabled; with floor
                // 4, count 4 gives false. StepperAction gets 0 here and 1 on the plus side.
                ComposeHelper.ToggleIconButton(
                    StepperDirection.MINUS,
                    shouldStyleToTintNegative,
                    count > floor,
                    description = "$label reduce",
                    StepperAction(hapticFeedback, shouldStyleToTintNegative, onReduce, count, onAdd, 0)
                )
                Text(
                    count.toString(),
                    style = bodySmallStyle()
                )
                // The third argument is count < ceiling; with ceiling 100, count 100 gives false.
                ComposeHelper.ToggleIconButton(
                    StepperDirection.PLUS,
                    shouldStyleAddEnabled,
                    count < ceiling,
                    description = "$label add",
                    StepperAction(hapticFeedback, shouldStyleAddEnabled, onReduce, count, onAdd, 1)
                )
            }
        }
    }

}

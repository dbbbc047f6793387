/*
 * Lays out an icon and a slider side by side in one vertically centred row; the caller owns the
 * slider's value and range and receives every change.
 */
package slider

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A slider after its icon (written from its caller, sheet.propSheetContent). */
@Composable
fun IconSlider(
    modifier: Modifier,
    icon: Int,
    contentDescription: String?,
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChangeFinished: (() -> Unit)?,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription)
        // onValueChange fires on each drag step, while onValueChangeFinished, when not null, runs
        // once a drag or tap ends.
        Slider(value, onValueChange, valueRange = valueRange, onValueChangeFinished = onValueChangeFinished)
    }
}

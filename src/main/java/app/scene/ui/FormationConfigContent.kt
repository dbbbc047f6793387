/*
 * Renders an edit form for one formation and passes the result to a save handler. The caller owns
 * each text value as a MutableState, and every onValueChange writes back only when the new text
 * passes its check, so a rejected edit leaves the field unchanged. Two free-text fields are capped
 * by length. Two numeric rows, enabled only while isWidthEnabled is true, are filtered through
 * numberFormat. Save needs positive durations and also gets a change flag, which comes from
 * comparing the stored item's rounded durations.
 */
package app.scene.ui

import android.icu.text.NumberFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.ParsePosition
import com.alvatro.obnerel.R
import app.ui.theme.currentColors
import app.ui.theme.normalTabStyle
import choreography.properties.ImmutableFormation
import app.formation.ui2.FormationUtils.Companion.FormationConfigButton as ActionButton
import app.formation.ui2.FormationUtils.Companion.labeledInputRow as LabeledInputRow
import com.alvatro.obnerel.domain.model.choreography.Formation
import app.choreography.ui2.StageConfigViewModel
import textfield.FormTextField
import widgets.inputFieldColors

@Composable
fun FormationConfigContent(
    index: Int,
    widthValue: MutableState<String>,
    heightValue: MutableState<String>,
    isWidthEnabled: Boolean,
    depthValue: MutableState<String>,
    numberFormat: NumberFormat,
    rotationY: MutableState<String>,
    onDismiss: () -> Unit,
    staticDuration: Double,
    transitionOutDuration: Double,
    item: ImmutableFormation,
    stageConfigViewModel: StageConfigViewModel,
    currentFormation: ImmutableFormation,
    onConfirm: (Int, Formation) -> Unit,
) {
    // CompositionLocals can only be read during composition, so context and haptics are captured
    // here for the save handler, which runs later on click.
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current

    // The label formats index + 1, so index 0 is shown as 1.
    FormTextField(
        modifier = Modifier.padding(start = 20.dp, top = 28.5.dp, end = 20.dp, bottom = 10.dp),
        value = widthValue.value,
        // Title: at most 25 characters (SetStateLambda 1); longer input is dropped.
        onValueChange = { if (it.length <= 25) widthValue.value = it },
        textStyle = MaterialTheme.typography.normalTabStyle(),
        label = stringResource(R.string.formation_dimension_width, index + 1),
        colors = inputFieldColors(textColor = currentColors().inputText),
    )

    // An edit that would go past 200 characters, such as a large paste, is ignored whole rather
    // than cut down.
    FormTextField(
        modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp),
        value = heightValue.value,
        // Notes: at most 200 characters (SetStateLambda 2).
        onValueChange = { if (it.length <= 200) heightValue.value = it },
        minHeight = 80.dp,
        textStyle = MaterialTheme.typography.normalTabStyle(),
        autoFocus = false,
        label = stringResource(R.string.formation_stage_depth_label),
        singleLine = false,
        colors = inputFieldColors(textColor = currentColors().inputText),
        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 10.dp, bottom = 10.dp),
    )

    // Empty text passes so the row can be cleared; otherwise the whole string must parse. With '.'
    // as the decimal separator, "1.5" is kept, while "1.5a" is rejected because parsing stops at
    // index 3 of 4.
    LabeledInputRow(
        modifier = Modifier.padding(bottom = 10.dp),
        label = stringResource(R.string.formation_pose_y_label),
        value = depthValue.value,
        enabled = isWidthEnabled,
        onValueChange = { input ->
            // Only accept text the number format can read
            if (input.isEmpty() || numberFormat.readsWhole(input)) {
                depthValue.value = input
            }
        },
    )

    LabeledInputRow(
        modifier = Modifier.padding(bottom = 20.dp),
        label = stringResource(R.string.formation_dimension_height_label),
        value = rotationY.value,
        enabled = isWidthEnabled,
        onValueChange = { input ->
            if (input.isEmpty() || numberFormat.readsWhole(input)) {
                rotationY.value = input
            }
        },
    )

    HorizontalDivider(thickness = 1.dp, color = currentColors().divider)

    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cancel only calls onDismiss, and the typed text stays in the caller's states.
        ActionButton(
            text = stringResource(R.string.stage_cancel),
            color = currentColors().cancelAction,
            enabled = true,
            onClick = { onDismiss() },
        )

        VerticalDivider(
            modifier = Modifier.height(50.dp),
            thickness = 1.dp,
            color = currentColors().divider
        )

        // Both durations must be strictly above zero, so 0.0, a negative value or NaN disables
        // Save.
        val isDurationsValid = remember(staticDuration, transitionOutDuration) {
            staticDuration > 0.0 && transitionOutDuration > 0.0
        }

        // Durations only count as changed while the width inputs are disabled
        val hasChanges = remember(isWidthEnabled, staticDuration, transitionOutDuration) {
            if (!isWidthEnabled) {
                // Only the stored values are rounded. Stored 1.234 against passed 1.23 counts as
                // unchanged, but against passed 1.234 it counts as changed, since 1.23 differs
                // from 1.234.
                item.staticDuration.round(2) != staticDuration || item.transitionOutDuration.round(2) != transitionOutDuration
            } else false
        }

        // FormationSaveLambda: a haptic tick, then, when changed durations need pro, the purchase
        // screen is requested and nothing is saved; otherwise the dialog closes and the formation
        // with the new title, notes and durations goes to onConfirm.
        ActionButton(
            text = stringResource(R.string.stage_save),
            color = currentColors().confirmAction,
            enabled = isDurationsValid,
            onClick = FormationSaveLambda(
                haptic, hasChanges, stageConfigViewModel, context, onDismiss, currentFormation,
                staticDuration, transitionOutDuration, onConfirm, index, widthValue, heightValue,
            ),
        )
    }
}

/**
 * Scales by 10^decimals, rounds, then scales back. kotlin.math.round sends ties to even, so 0.125
 * to 2 decimals gives 12.5, then 12, then 0.12. Zero or negative decimals keep the multiplier at
 * 1.
 */
private inline fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}

/**
 * The parsed value is discarded. The index advances past the characters consumed and stays 0 on
 * failure, so true means every character was read; empty input also gives true.
 */
private fun NumberFormat.readsWhole(input: String): Boolean {
    val position = ParsePosition(0)
    parse(input, position)
    return position.index == input.length
}

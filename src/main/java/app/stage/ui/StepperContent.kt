package app.stage.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.choreography.ui2.CounterStepperContent
import app.ui.theme.currentColors

/**
 * A stage size stepper's content (FormationUi.showNumberStepper): the label over the stepper row,
 * as wide as its content so that two fit one row. A free user's step past [freeLimit] calls
 * [onLimitReached] and keeps the value (the row's limit tint); the plus stops at [proLimit] for
 * everyone, the minus at 4.
 */
fun StepperContent(
    label: String,
    value: Int,
    freeLimit: Int?,
    proLimit: Int?,
    isFreeUser: Boolean,
    onValueChange: (Int) -> Unit,
    onLimitReached: (Int) -> Unit,
): @Composable () -> Unit = {
    Column(Modifier.width(IntrinsicSize.Max), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, modifier = Modifier.padding(bottom = 5.dp), color = currentColors().textColor, style = MaterialTheme.typography.bodyMedium)
        CounterStepperContent(null, isFreeUser, value, freeLimit, label, 4, proLimit ?: 100, onLimitReached, onValueChange)()
    }
}

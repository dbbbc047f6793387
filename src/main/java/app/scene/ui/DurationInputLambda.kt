/*
 * Filters text typed into a duration field, so that input reaches the text state only when
 * FormationUtils accepts it as a number.
 */
package app.scene.ui

import androidx.compose.runtime.MutableState
import android.icu.text.NumberFormat
import app.formation.ui2.FormationUtils

class DurationInputLambda(
    private val numberFormat: NumberFormat?,
    private val durationText: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            // Static duration field
            0 -> {
                // numberFormat must be non-null or the !! throws. Rejected input leaves the
                // previous text in place, so the field does not change.
                if (FormationUtils.isValidNumberInput(it, numberFormat!!)) {
                    durationText.value = it
                }
            }
            // Transition duration field
            else -> {
                if (FormationUtils.isValidNumberInput(it, numberFormat!!)) {
                    durationText.value = it
                }
            }
        }
    }
}

package app.choreography.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvatro.obnerel.R
import app.ui.theme.currentColors
import obnerel.ui.support.selectableClickable

/**
 * The Done button of ChoreographyConfigLambda's config bar: the done_button text ("Done"); a tap
 * runs onClick.
 */
@Composable
fun doneButton(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.done_button),
        color = currentColors().iconTint,
        modifier = Modifier.padding(ActionButtons.buttonSize).selectableClickable(true, onClick),
    )
}

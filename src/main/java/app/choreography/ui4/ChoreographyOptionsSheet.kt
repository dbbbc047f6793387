/*
 * Builds the options sheet body for one choreography: a title field above a row of three buttons.
 * The title lives in a saveable state seeded from the choreography, and both the rename lambda and
 * the duplicate action receive it. The pro flag from IapViewModel decides whether the duplicate
 * action is paywalled. Edit launches openEditStage in the passed scope, and delete is handed to
 * HapticChoreographyLambda kind 0.
 */
package app.choreography.ui4

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ChoreographyViewModel
import app.choreography.SubscriptionViewModel
import app.iap.IapViewModel
import app.messages.MessageSink
import app.ui.crew.ChoreographyScreenLambda
import app.ui.onboarding.OnboardingViewModel
import app.viewmodel.ScreenViewModel
import choreography.properties.ImmutableChoreography
import com.alvatro.obnerel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The content of a choreography's options sheet over the home screen (showPaywallSheet): its title
 * field (a rename, ChoreographyScreenLambda 6), edit in the stage, duplicate (a pro feature: the
 * paywall without pro access) and delete after the confirmation.
 */
@Composable
fun ChoreographyOptionsSheet(
    choreography: ImmutableChoreography,
    haptic: HapticFeedback,
    scope: CoroutineScope,
    sheetState: SheetState,
    viewModel: SubscriptionViewModel,
    context: Context,
    settings: OnboardingViewModel,
    repository: ChoreographyViewModel,
    stage: MessageSink,
    analytics: ScreenViewModel,
) {
    // rememberSaveable keeps typed text across configuration changes. It reads choreography.title
    // only on first composition, so a later change to that title does not reset the field.
    val titleState = rememberSaveable { mutableStateOf(choreography.title) }
    // This is the negation of hasAccessToPro and is recomputed whenever the purchase state flow
    // emits.
    val isPaywalled = !hiltViewModel<IapViewModel>().uiState.collectAsState().value.hasAccessToPro
    Column(
        Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The field shows titleState, so typed text appears only once ChoreographyScreenLambda
        // kind 6 writes it into that state.
        OutlinedTextField(
            value = titleState.value,
            onValueChange = { ChoreographyScreenLambda(repository, choreography, titleState, 6).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.paywall_duplicate_choreography_title_placeholder)) },
            singleLine = true,
        )
        // All three buttons have weight 1f, so they share the row's width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // openEditStage runs in a coroutine of the passed scope, started after the click
            // handler returns.
            Button(
                onClick = { scope.launch { openEditStage(sheetState, viewModel, context, choreography, settings) } },
                modifier = Modifier.weight(1f),
            ) { Text(stringResource(R.string.edit_button)) }
            // The duplicate action receives this composition's paywall flag and the live title
            // state, along with the sheet state.
            OutlinedButton(
                onClick = DuplicateChoreographyAction(
                    isPaywalled, viewModel, context, haptic, stage, scope, choreography, analytics, titleState,
                    repository, sheetState,
                ),
                modifier = Modifier.weight(1f),
            ) { Text(stringResource(R.string.duplicate_button)) }
            OutlinedButton(
                onClick = HapticChoreographyLambda(haptic, viewModel, choreography, 0),
                modifier = Modifier.weight(1f),
            ) { Text(stringResource(R.string.delete_button)) }
        }
    }
}

/*
 * Builds the body of a crew's bottom sheet: a title field, then a row with a delete button, a
 * duplicate button and a round share button. The edited name lives in one rememberSaveable state
 * that is handed to the title handler, the duplicate action and the share action, so each reads
 * the latest typed name. Each click is a separate callable object built from the constructor's
 * dependencies and this composition's values. Button labels drop to 14sp when the device's first
 * locale is the long-text language.
 */
package app.crew.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import app.choreography.CrewViewModel
import app.choreography.SubscriptionViewModel
import app.ui.onboarding.LanguageCodes
import app.ui.crew.ChoreographyScreenLambda as TitleChangeHandler
import app.crew.editor.CrewSaveAction
import app.scene.ui.CrewActionLambda as CrewShareAction
import app.review.ReviewViewModel as ExportableSelection
import app.messages.MessageSink
import app.crew.immutable.ImmutableCrew
import app.viewmodel.ScreenViewModel
import app.ui.buttons.CrewActionButton
import app.ui.fields.CrewTitleField
import app.ui.icons.ShareIconButton
import app.ui.buttons.primaryButtonColors
import app.ui.buttons.secondaryButtonColors
import app.iap.IapViewModel
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.theme.Dimens
import app.ui.theme.currentColors as themeColors
import app.ui.theme.titleTextStyle as titleStyle
import com.alvatro.obnerel.R
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ShareBottomSheetContent(
    private val crew: ImmutableCrew,
    private val crewRepository: CrewViewModel,
    private val eventSink: SubscriptionViewModel,
    private val context: Context,
    private val filterState: MessageSink,
    private val scope: CoroutineScope,
    private val errorReporter: ScreenViewModel,
    private val sharedState: SheetState,
    private val screenFlags: ExportableSelection
) {
    /**
     * Receives the sheet's ColumnScope but lays out its own padded Column with 10dp between the
     * field and the button row.
     */
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .padding(bottom = Dimens.bottomPadding),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // crew.title is read only when the state is first created; after that, typed text is
            // kept across recomposition and restored state, and a later change to crew.title does
            // not reset it.
            val nameState = rememberSaveable { mutableStateOf(crew.title) }
            val value = nameState.value
            val nameHint = stringResource(R.string.name)

            // Each edit goes through TitleChangeHandler, which gets the repository, the crew and
            // the same nameState the buttons read.
            CrewTitleField(
                value = value,
                onValueChange = TitleChangeHandler(crewRepository, crew, nameState, 8),
                placeholder = nameHint
            )

            // With a fixed 40dp height, the two text buttons use weight(1f) and fillMaxHeight, so
            // they split equally the width left beside the 40dp share icon.
            Row(
                modifier = Modifier.height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same haptic handle is used by the delete click and the share click.
                val haptic = LocalHapticFeedback.current

                // Uses the configuration's first locale, falling back to the default list's first
                // entry; the !! throws if that list is empty too.
                val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]
                    ?: LocaleListCompat.getDefault()[0]!!
                // A long-label language gets a 14sp title so the label fits the half-width button.
                val nameStyle = if (locale.language == LanguageCodes.LONG_TEXT) {
                    titleStyle().copy(fontSize = 14.sp)
                } else {
                    titleStyle()
                }

                // The delete label comes from resources, so it follows the same locale that picked
                // the font size.
                val stageLabel = stringResource(R.string.delete_button)

                // Passing 0 means a tap asks to delete this crew (CrewDelete, confirmed by a dialog).
                CrewActionButton(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    text = stageLabel,
                    textStyle = nameStyle,
                    colors = primaryButtonColors(),
                    contentPadding = PaddingValues(0.dp),
                    onClick = HapticEventAction(haptic, eventSink, crew, 0)
                )

                // Without pro access, duplicating shows the paywall instead.
                val requiresUpgrade = !hiltViewModel<IapViewModel>().uiState.collectAsState().value.hasAccessToPro

                // The same locale check is repeated for the duplicate button; it reads the same
                // configuration, so both buttons get the same text style.
                val saveLocale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]
                    ?: LocaleListCompat.getDefault()[0]!!
                val saveStyle = if (saveLocale.language == LanguageCodes.LONG_TEXT) {
                    titleStyle().copy(fontSize = 14.sp)
                } else {
                    titleStyle()
                }

                val saveLabel = stringResource(R.string.duplicate_button)

                // requiresUpgrade is captured when the action is built; collectAsState recomposes
                // this row when pro access changes, so a new action with the current value
                // replaces the old one.
                CrewActionButton(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    text = saveLabel,
                    textStyle = saveStyle,
                    colors = secondaryButtonColors(),
                    contentPadding = PaddingValues(0.dp),
                    onClick = CrewSaveAction(
                        requiresUpgrade,
                        eventSink,
                        context,
                        filterState,
                        scope,
                        crew,
                        errorReporter,
                        nameState,
                        crewRepository,
                        sharedState
                    )
                )

                // A 40dp circle with a 25-size share icon tinted in the theme's text color;
                // CrewShareAction gets the shared nameState so the share uses the edited title.
                ShareIconButton(
                    modifier = Modifier.size(40.dp),
                    icon = Icons.Default.Share,
                    iconSize = 25,
                    contentDescription = "share button",
                    shape = CircleShape,
                    colors = secondaryButtonColors(),
                    tint = themeColors().textColor,
                    onClick = CrewShareAction(haptic, crew, context, errorReporter, screenFlags, nameState, 5)
                )
            }
        }
    }
}

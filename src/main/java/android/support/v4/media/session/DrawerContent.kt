package android.support.v4.media.session

import U.call
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.window.Dialog
import androidx.core.os.LocaleListCompat
import app.actions.DismissAction
import app.obnerel.closures.LanguagePickerContent
import app.ui.actions.AppLocaleLoader
import kotlinx.coroutines.flow.drop
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ui2.DrawerToggleAction
import app.formation.ui.DancerListSection
import app.formation.ui.EditModeToggle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.messages.MessageSink
import app.review.ActionTask
import app.review.EditorActionRunner
import app.review.ReviewViewModel
import app.review.SheetController
import app.stage.ChoreographyChangeCallback
import app.stage.ChoreographyViewModel
import app.stage.ui.FormationUi
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R

/**
 * The stage's drawer (TipsPanel places it at the right edge by a right-to-left scope; the top bar's
 * choreography settings button opens it), written from its callers (b_2.q, ComposableRestartLambda
 * kind 4): its entries run the first commit's actions. "Dancers in formation" (EditModeToggle 1): the
 * dancer list of the selected formation (DancerListSection), a tap selects the dancer on the stage,
 * its close icon removes it. Share: the open choreography as a file
 * (EditorActionRunner 3); then the entries of [AppDrawerEntries] and the stage settings.
 */
@Suppress("UNUSED_PARAMETER")
fun DrawerContent(drawerState: DrawerState, composer: Composer, changed: Int) = composer.call {
    val choreographyViewModel: ChoreographyViewModel = hiltViewModel()
    val screenViewModel: ScreenViewModel = hiltViewModel()
    val reviewViewModel: ReviewViewModel = hiltViewModel()
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    val isEditingDancerList = remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The dancer list (DancerListSection under its FormationScreen header, whose back row leaves it).
        if (isEditingDancerList.value) ModalDrawerSheet { DancerListSection(isEditingDancerList) }
        else ModalDrawerSheet(Modifier.verticalScroll(rememberScrollState())) {
            NavigationDrawerItem(
                label = { Text(stringResource(R.string.dancers_in_formation_name)) },
                selected = false,
                onClick = EditModeToggle(haptic, isEditingDancerList, 1),
            )
            NavigationDrawerItem(
                label = { Text(stringResource(R.string.share_button)) },
                selected = false,
                onClick = { EditorActionRunner(haptic, choreographyViewModel, context, screenViewModel, reviewViewModel).invoke() },
            )
            AppDrawerEntries(drawerState)
            StageSettings(choreographyViewModel)
        }
    }
}

/**
 * The entries that need no choreography, which the home screen's drawer (its top bar's menu button)
 * shows alone: "Write App Store Review" (ActionTask 0) and "Write Feedback" (EditorActionRunner 0),
 * which close the drawer as their dismiss action, and the language picker.
 */
@Composable
fun AppDrawerEntries(drawerState: DrawerState) {
    val screenViewModel: ScreenViewModel = hiltViewModel()
    val reviewViewModel: ReviewViewModel = hiltViewModel()
    val messageSink: MessageSink = hiltViewModel()
    val context = LocalContext.current
    val closeDrawer = DrawerToggleAction(rememberCoroutineScope(), drawerState, 1)
    val languagePickerShown = remember { mutableStateOf(false) }
    NavigationDrawerItem(
        label = { Text(stringResource(R.string.write_review_button)) },
        selected = false,
        onClick = ActionTask(screenViewModel, closeDrawer, context, SheetController(closeDrawer), 0),
    )
    NavigationDrawerItem(
        label = { Text(stringResource(R.string.write_feedback_button)) },
        selected = false,
        onClick = { EditorActionRunner(reviewViewModel, screenViewModel, closeDrawer, context, messageSink, 0).invoke() },
    )
    NavigationDrawerItem(
        label = { Text(stringResource(R.string.language_picker_title)) },
        selected = false,
        onClick = { languagePickerShown.value = true },
    )
    if (languagePickerShown.value) LanguagePicker(DismissAction(languagePickerShown))
}

/**
 * The app's languages: the system's, and those that the app's resources hold (values/ only, in
 * English).
 */
private val LANGUAGES = listOf("system_default", "en")

/**
 * The language picker (LanguagePickerContent kind 1, its list ChoreographyScreenLambda kind 7):
 * AppLocaleLoader marks the app's language; a picked language becomes the app's locales.
 */
@Composable
private fun LanguagePicker(onDismiss: DismissAction) {
    val context = LocalContext.current
    val language = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        AppLocaleLoader(language).load()
        snapshotFlow { language.value }.drop(1).collect { tag ->
            AppCompatDelegate.setApplicationLocales(
                if (tag == "system_default") LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(tag)
            )
        }
    }
    Dialog(onDismissRequest = onDismiss) {
        LanguagePickerContent(onDismiss, LANGUAGES, context, language).invoke(currentComposer, 0)
    }
}

/**
 * The choreography's settings (ChoreographyChangeCallback cases 2-12): its title (at most 26
 * characters), the seven stage flags as loadChoreography shows them, and the side / front / back
 * stage squares steppers; the stage's width and height (FormationUi.showStageSizeSettings).
 */
@Composable
private fun StageSettings(viewModel: ChoreographyViewModel) {
    Text(stringResource(R.string.stage_settings_title))
    OutlinedTextField(
        value = viewModel.title.value,
        onValueChange = ChoreographyChangeCallback(viewModel, 2),
        label = { Text(stringResource(R.string.choreography_name_hint)) },
    )
    SettingSwitch(R.string.settings_show_grid, viewModel.showGrid.collectAsState().value, ChoreographyChangeCallback(viewModel, 10))
    SettingSwitch(R.string.settings_show_dancer_names, viewModel.autoSave.collectAsState().value, ChoreographyChangeCallback(viewModel, 9))
    SettingSwitch(R.string.settings_snap_to_grid, viewModel.snapToGrid.collectAsState().value, ChoreographyChangeCallback(viewModel, 11))
    SettingSwitch(R.string.settings_audience_on_top, viewModel.loop.collectAsState().value, ChoreographyChangeCallback(viewModel, 12))
    SettingSwitch(R.string.settings_show_previous_formation, viewModel.locked.collectAsState().value, ChoreographyChangeCallback(viewModel, 3))
    SettingSwitch(R.string.settings_show_formation_notes, viewModel.visible.collectAsState().value, ChoreographyChangeCallback(viewModel, 4))
    SettingSwitch(R.string.settings_show_waveform, viewModel.mirror.collectAsState().value, ChoreographyChangeCallback(viewModel, 5))
    SettingStepper(R.string.stage_sidestage, viewModel.tempo.collectAsState().value, ChoreographyChangeCallback(viewModel, 6))
    SettingStepper(R.string.stage_frontstage, viewModel.subdivisions.collectAsState().value, ChoreographyChangeCallback(viewModel, 7))
    SettingStepper(R.string.stage_backstage, viewModel.beats.collectAsState().value, ChoreographyChangeCallback(viewModel, 8))
    FormationUi.showStageSizeSettings(choreographyViewModel = viewModel)
}

@Composable
private fun SettingSwitch(label: Int, checked: Boolean, onChange: (Any?) -> Unit) {
    Row(Modifier.semantics { isTraversalGroup = true }, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

@Composable
private fun SettingStepper(label: Int, value: Int, onChange: (Any?) -> Unit) {
    Row(Modifier.semantics { isTraversalGroup = true }, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label))
        TextButton(onClick = { onChange(value - 1) }) { Text("-") }
        Text(value.toString())
        TextButton(onClick = { onChange(value + 1) }) { Text("+") }
    }
}

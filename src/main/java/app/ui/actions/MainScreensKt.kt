/*
 * Draws the main screen's header bar and its buttons. MainScreen shows SelectionToolbar while
 * either the choreography or the crew view model is in selection mode, and TopBar otherwise, then
 * draws a logo. TopBar has a menu button that opens the drawer and, depending on the current
 * section, shows ListScreen or SelectionScreen. Each of those wraps one button in a TooltipBox
 * whose visibility depends on the popup queue, the list contents and the drawer state. View models
 * default to hiltViewModel(), so composables under the same ViewModelStoreOwner share one instance
 * and see each other's selection-mode changes.
 */
package app.ui.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import U.call
import app.iap.IapViewModel
import app.obnerel.closures.ClickActionHandler
import app.review.ActionTask
import app.review.SheetController
import app.choreography.ChoreographyViewModel
import app.choreography.CrewViewModel
import app.choreography.SubscriptionViewModel
import kotlinx.coroutines.launch
import app.ui.onboarding.OnboardingViewModel
import app.scene.ui2.TooltipBox
import app.ui.support.UiUtils.PlayControlButton
import app.ui.theme.DimensionValues
import app.ui.theme.Dimens
import app.ui.theme.currentColors
import com.alvatro.obnerel.R
import app.viewmodel.ScreenViewModel

/**
 * Height of the TopBar and SelectionToolbar rows; the buttons inside are sized with
 * DimensionValues.IconButtonSize instead.
 */
public val ButtonSize: Dp = 44.dp

@Composable
public fun ActionButton(
  modifier: Modifier,
  iconRes: Int,
  contentDescription: String,
  onClick: () -> Unit,
) {
  // The same value goes to both the modifier size and the size parameter, so the circular
  // background matches the drawn button.
  val buttonSize = DimensionValues.IconButtonSize
  PlayControlButton(
    modifier = modifier.size(buttonSize).background(currentColors().buttonBackground, CircleShape),
    size = buttonSize,
    icon = iconRes,
    description = contentDescription,
    onClick = onClick,
  )
}

@Composable
public fun ListScreen(
  modifier: Modifier = Modifier,
  drawerState: DrawerState,
  uiViewModel: SubscriptionViewModel = hiltViewModel(),
  onboardingVm: OnboardingViewModel = hiltViewModel(),
  viewModel: ChoreographyViewModel = hiltViewModel(),
  screenViewModel: ScreenViewModel = hiltViewModel(),
) {
  Row {
    // Collected state, so a change in hasAccessToPro recomposes the row; when it is true, an empty
    // wrap-content Box is placed before the tooltip.
    val subscriptionData = hiltViewModel<IapViewModel>().uiState.collectAsState().value.hasAccessToPro
    if (subscriptionData) {
      Box(modifier = Modifier.wrapContentSize()) {}
    }
    val context = LocalContext.current
    val choreographies by viewModel.choreographiesFlow.collectAsState()
    val uiState by uiViewModel.popupQueueFlow.collectAsState()
    // Read here so that the drawer state becomes a remember key, and opening or closing the drawer
    // recomputes the flag.
    val drawerStatus = drawerState.currentValue
    // Recomputed from the current flow values whenever one of the keys changes
    val hasSubscription = remember(choreographies, uiState, drawerStatus) {
      // The flag is true only when the popup queue has no head, there are no choreographies and
      // the drawer is closed; for example, one queued popup or one saved choreography makes it
      // false.
      mutableStateOf(
        uiViewModel.popupQueueFlow.value.firstOrNull() == null &&
          viewModel.choreographiesFlow.value.isEmpty() &&
          drawerState.currentValue == DrawerValue.Closed,
      )
    }
    // The content lambda receives untyped arguments, casts them to Modifier and Composer, and
    // builds the button with the modifier that the tooltip supplies.
    TooltipBox(
      hasSubscription, 0f, 230f, stringResource(R.string.empty_label), null,
      c0.o_2(-1, { tooltipModifier: Any?, composer: Any?, _: Any? ->
        (composer as Composer).call {
          TooltipChoreographyButton(modifier, uiViewModel, onboardingVm, screenViewModel, subscriptionData, context)
            .invoke(tooltipModifier as Modifier)
        }
      }, true),
      U.s_2.wrap(currentComposer), 0, 0x10,
    )
  }
}

@Composable
public fun SelectionScreen(
  modifier: Modifier = Modifier,
  navController: NavController,
  drawerState: DrawerState,
  uiViewModel: SubscriptionViewModel = hiltViewModel(),
  viewModel: CrewViewModel = hiltViewModel(),
  screenViewModel: ScreenViewModel = hiltViewModel(),
) {
  Row {
    // True when the user lacks pro access; it is passed on to TooltipCrewButton, and while it is
    // true an empty Box with zIndex 1 is placed in the row.
    val paywall = !hiltViewModel<IapViewModel>().uiState.collectAsState().value.hasAccessToPro
    if (paywall) {
      Box(modifier = Modifier.wrapContentSize().zIndex(1.0f)) {}
    }
    val selectedIds by viewModel.selectedIdsFlow.collectAsState()
    val uiState by uiViewModel.popupQueueFlow.collectAsState()
    val drawerStatus = drawerState.currentValue
    // Recomputed from the current flow values whenever one of the keys changes
    val isVisible = remember(selectedIds, uiState, drawerStatus) {
      // Same rule as in ListScreen, with an empty selection of ids taking the place of an empty
      // choreography list.
      mutableStateOf(
        uiViewModel.popupQueueFlow.value.firstOrNull() == null &&
          viewModel.selectedIdsFlow.value.isEmpty() &&
          drawerState.currentValue == DrawerValue.Closed,
      )
    }
    TooltipBox(
      isVisible, 0f, 180f, stringResource(R.string.multi_select_label), null,
      c0.o_2(-1, { tooltipModifier: Any?, composer: Any?, _: Any? ->
        (composer as Composer).call {
          // Precondition: callers must pass a NavHostController, because this cast throws
          // ClassCastException for any other NavController.
          TooltipCrewButton(modifier, paywall, uiViewModel, navController as NavHostController, screenViewModel)
            .invoke(tooltipModifier as Modifier)
        }
      }, true),
      U.s_2.wrap(currentComposer), 0, 0x10,
    )
  }
}

@Composable
public fun TopBar(
  navController: NavController,
  drawerState: DrawerState,
  uiViewModel: SubscriptionViewModel = hiltViewModel(),
) {
  val haptic = LocalHapticFeedback.current
  // drawerState.open() is a suspend call, so it runs in this composition-scoped coroutine scope,
  // which is cancelled when TopBar leaves the composition.
  val scope = rememberCoroutineScope()
  Row(
    modifier = Modifier
      .padding(
        start = Dimens.BarHorizontalPadding,
        top = Dimens.BarVerticalPadding,
        end = Dimens.BarHorizontalPadding,
        bottom = Dimens.BarVerticalPadding,
      )
      .height(ButtonSize)
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val buttonDp = DimensionValues.IconButtonSize
    PlayControlButton(
      modifier = Modifier.size(buttonDp),
      size = buttonDp,
      icon = R.drawable.hamburger,
      description = "menu button",
      onClick = {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        scope.launch { drawerState.open() }
      },
    )
    // The weighted spacer takes up the free width, which pushes the section-specific button to the
    // end of the row.
    Spacer(
      modifier = Modifier.weight(1.0f),
    )
    // Only ordinals 0 and 1 are handled; any other section value throws
    // NoWhenBranchMatchedException during composition, so adding a section needs a new branch
    // here.
    val selectedTab = uiViewModel.sectionFlow.collectAsState().value.ordinal
    when (selectedTab) {
      0 -> ListScreen(
        drawerState = drawerState,
      )
      1 -> SelectionScreen(
        navController = navController,
        drawerState = drawerState,
      )
      else -> throw NoWhenBranchMatchedException()
    }
  }
}

@Composable
public fun MainScreen(
  drawerState: DrawerState,
  navController: NavController,
  viewModel: ChoreographyViewModel = hiltViewModel(),
  crewViewModel: CrewViewModel = hiltViewModel(),
) {
  Box {
    // Selection mode is on if either view model reports it; the toolbar then replaces the top bar.
    val selectionMode = viewModel.selectionModeFlow.collectAsState().value ||
        crewViewModel.selectionModeFlow.collectAsState().value
    if (selectionMode) {
      SelectionToolbar()
    } else {
      TopBar(
        navController = navController,
        drawerState = drawerState,
      )
    }
    // Logo variant chosen by how light the theme background is
    Image(
      painter = painterResource(
        if (MaterialTheme.colorScheme.background.luminance() > 0.5) R.drawable.logo_light_background else R.drawable.logo_dark_background,
      ),
      contentDescription = "Obnerel logo with text",
      modifier = Modifier.height(22.dp),
    )
  }
}

@Composable
public fun SelectionToolbar(
  viewModel: ChoreographyViewModel = hiltViewModel(),
  crewViewModel: CrewViewModel = hiltViewModel(),
  uiViewModel: SubscriptionViewModel = hiltViewModel(),
) {
  // One haptic handle is shared by all three toolbar controls.
  val haptic = LocalHapticFeedback.current
  Row(
    modifier = Modifier
      .padding(
        start = Dimens.SelectionBarHorizontalPadding,
        top = Dimens.BarVerticalPadding,
        end = Dimens.SelectionBarHorizontalPadding,
        bottom = Dimens.BarVerticalPadding,
      )
      .height(ButtonSize)
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The leading spacer right-aligns the delete, share and close controls.
    Spacer(
      modifier = Modifier.weight(1.0f),
    )
    // Asks to delete the selected choreographies (or crews) after a confirmation.
    ActionButton(
      modifier = Modifier,
      iconRes = R.drawable.ic_delete,
      contentDescription = "Delete selected button",
      onClick = if (viewModel.selectionModeFlow.value) {
        // The handler is chosen at composition time from the current, uncollected value of the
        // choreography selection flag: the choreography view model when it is selecting, and the
        // crew view model otherwise.
        ClickActionHandler(haptic, viewModel, uiViewModel, 11)
      } else {
        ClickActionHandler(haptic, crewViewModel, uiViewModel, 16)
      },
    )
    // Shares the selected choreographies (or crews) as one export file; sharing ends the selection.
    val context = LocalContext.current
    ActionButton(
      modifier = Modifier,
      iconRes = R.drawable.ic_share,
      contentDescription = "Share selected button",
      onClick = if (viewModel.selectionModeFlow.value) {
        // The SheetController callback turns selection mode off on the same view model whose items
        // are being shared.
        ActionTask(haptic, viewModel, context, SheetController { viewModel.setSelectionMode(false) }, 8)
      } else {
        ActionTask(haptic, crewViewModel, context, SheetController { crewViewModel.setSelectionMode(false) }, 9)
      },
    )
    // Clears selection mode on both view models, so that MainScreen's combined flag becomes false
    // and TopBar is shown again.
    Icon(
      imageVector = Icons.Default.Close,
      contentDescription = "Stop multi-select",
      modifier = Modifier.size(DimensionValues.IconButtonSize).clickable(enabled = true) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        viewModel.setSelectionMode(false)
        crewViewModel.setSelectionMode(false)
      },
    )
  }
}

/*
 * Shows a dialog that walks the user through newly added features, one pager page per entry.
 * FeatureRoute reads the list from NewFeatureViewModel and, when it is not empty, opens a dialog
 * holding FeatureScreen, which stacks the title, description, carousel and bottom bar. One
 * PagerState is created in the route and passed down as itemScope, so the carousel, the text
 * chosen by the current page, and the bottom bar all stay in step. The bottom bar moves to the
 * next page with its next button and calls onAction on the last page. Dismissing the dialog also
 * calls onAction.
 */
package app.newfeature

import com.alvatro.obnerel.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import T.b_2 as WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import kotlinx.coroutines.launch

import androidx.hilt.navigation.compose.hiltViewModel

import app.obnerel.closures.ClickActionHandler
import buttons.AppButton
import carousel.FeaturePreview
import components.PagerIndicator
import app.util.findActivity
import newfeature.NewFeature as NewFeatureEntry
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.ui.theme.badgeStyle
import theme.bodyStyle
import theme.titleStyle
import app.util.computeWindowSizeClass

// Portrait layout: title, description, pager and the bottom bar stacked vertically.
@Composable
fun FeatureScreen(
    feature: NewFeatureEntry,
    itemScope: PagerState,
    features: List<NewFeatureEntry>,
    onAction: ClickActionHandler
) = Column(
    modifier = Modifier.widthIn(max = 400.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {

    // Title and description show the entry the caller picked by the pager's current page, so they
    // change as the pager's current page changes.
    FeatureTitle(feature = feature)
    FeatureDescription(feature = feature)

    // Unbounded wrapContentHeight lets the pager measure at the height its pages ask for, even
    // when the column offers less room.
    FeatureCarousel(
        modifier = Modifier.wrapContentHeight(unbounded = true),
        itemScope = itemScope,
        features = features
    )

    FeaturePage(
        itemScope = itemScope,
        features = features,
        onAction = onAction
    )
}

// Small "new" badge shown next to the title.
@Composable
fun FeatureFooter(modifier: Modifier = Modifier) {
    // The background is applied before the padding, so the circular pill covers the padded area
    // around the text.
    Box(
        modifier = modifier
            .background(AppTheme.colors.badgeBackground, CircleShape)
            .padding(horizontal = 6.dp, vertical = 3.dp)
    ) {
        Text(
            text = stringResource(R.string.new_badge),
            color = Color.White,
            style = MaterialTheme.typography.badgeStyle.copy(fontSize = 9.sp)
        )
    }
}

@Composable
fun FeatureTitle(feature: NewFeatureEntry) {
    // findActivity may give null, which the ?. handles; widthSizeClass then stays null and the
    // non-compact branches apply, giving no full width and centered text.
    val activity = LocalContext.current.findActivity()
    val widthSizeClass = activity?.let { computeWindowSizeClass(it).widthSizeClass }
    val baseModifier =
        if (widthSizeClass == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth() else Modifier
    Row(
        modifier = baseModifier
            .padding(top = Dimens.padding)
            .padding(horizontal = Dimens.padding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val title = feature.title
        // weight with fill = false lets a long title use only the space left beside the badge and
        // wrap there. Short titles are not stretched, so the badge stays next to the text.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            style = titleStyle.copy(fontSize = 18.5.sp),
            textAlign = if (widthSizeClass == WindowWidthSizeClass.Compact) TextAlign.Start else TextAlign.Center
        )
        FeatureFooter()
    }
}

@Composable
fun FeatureCarousel(
    modifier: Modifier,
    itemScope: PagerState,
    features: List<NewFeatureEntry>
) {

    // beyondViewportPageCount equal to the list size keeps every page composed while swiping.
    // Pages are keyed by title, so each title in the list must be unique, because pager keys must
    // not repeat.
    HorizontalPager(
        state = itemScope,
        modifier = modifier
            .background(Color.Transparent, RectangleShape)
            .clip(RectangleShape)
            .clipToBounds(),
        contentPadding = PaddingValues(Dimens.padding),
        beyondViewportPageCount = features.size,
        pageSpacing = Dimens.padding * 2,
        key = { index -> features[index].title }
    ) { page ->
        FeaturePreview(feature = features[page], pagerState = itemScope, page = page)
    }
}

@Composable
fun FeatureDescription(feature: NewFeatureEntry) {
    // Uses the same size-class check as FeatureTitle, so the description lines up with the title:
    // start-aligned on compact widths, centered otherwise or when no activity is found.
    val activity = LocalContext.current.findActivity()
    val widthSizeClass = activity?.let { computeWindowSizeClass(it).widthSizeClass }
    val description = feature.description

    Text(
        text = description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding)
            .padding(horizontal = Dimens.padding),
        style = bodyStyle,
        color = AppTheme.colors.textSecondary,
        textAlign = if (widthSizeClass == WindowWidthSizeClass.Compact) TextAlign.Start else TextAlign.Center
    )
}

@Composable
fun FeatureRoute(
    modifier: Modifier = Modifier,
    onAction: ClickActionHandler,
    viewModel: NewFeatureViewModel = hiltViewModel(),
) {
    val features by viewModel.features.collectAsState()
    // An empty list returns before the Dialog is composed, so nothing is shown and onAction is
    // never called from here.
    if (features.isEmpty()) return

    // usePlatformDefaultWidth = false lets the content set the dialog width; FeatureScreen caps it
    // at 400dp.
    Dialog(
        onDismissRequest = { onAction() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Created inside the dialog content, so the pager state lives as long as the dialog. The
        // page count lambda reads features.size; for example, three entries give pages 0 to 2.
        val pagerState = rememberPagerState { features.size }
        Surface(modifier = modifier, shape = RoundedCornerShape(CORNER_RADIUS)) {
            // The route always uses the stacked FeatureScreen layout. The text shown comes from
            // features indexed by the pager's current page.
            FeatureScreen(
                feature = features[pagerState.currentPage],
                itemScope = pagerState,
                features = features,
                onAction = onAction
            )
        }
    }
}

// Landscape layout: pager on the left, text and bottom bar on the right.
@Composable
fun FeatureContent(
    feature: NewFeatureEntry,
    itemScope: PagerState,
    features: List<NewFeatureEntry>,
    onAction: ClickActionHandler
) {

    // The carousel is kept square by aspectRatio(1f) and the text column is capped at 350dp. The
    // weighted Spacer pushes the bottom bar to the bottom of the column.
    Row(verticalAlignment = Alignment.CenterVertically) {

        FeatureCarousel(modifier = Modifier.aspectRatio(1f), itemScope = itemScope, features = features)
        VerticalDivider(thickness = 1.dp, color = AppTheme.colors.divider)
        Column(
            modifier = Modifier.widthIn(max = 350.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FeatureTitle(feature = feature)
            FeatureDescription(feature = feature)
            Spacer(modifier = Modifier.weight(1f))
            FeaturePage(itemScope = itemScope, features = features, onAction = onAction)
        }
    }
}

// Bottom bar: a finish button on the last page, otherwise the page indicator and a "next" button.
@Composable
fun FeaturePage(
    itemScope: PagerState,
    features: List<NewFeatureEntry>,
    onAction: ClickActionHandler
) {
    Column {
        HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.divider)
        // Remembered here so clicks can start coroutines tied to this composable's lifetime.
        val scope = rememberCoroutineScope()

        // With three features, pages 0 and 1 show the indicator and the next button, and page 2
        // shows the OK button that calls onAction. A single feature shows the OK button right
        // away.
        if (itemScope.currentPage == features.size - 1) {
            Button(
                onClick = { onAction() },
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(CORNER_RADIUS),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = AppTheme.colors.accent,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = AppTheme.colors.accent.copy(alpha = 0.5f)
                )
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        } else {
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .padding(horizontal = Dimens.padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PagerIndicator(
                    pageCount = features.size,
                    currentPage = itemScope.currentPage,
                    targetPage = itemScope.targetPage,
                    currentPageOffsetFraction = itemScope.currentPageOffsetFraction,
                    indicatorCount = 8
                )
                Spacer(modifier = Modifier.weight(1f))
                // The horizontal content padding is half this height (17.5dp). This equals the
                // radius of the CircleShape border, so the label clears the rounded ends.
                val buttonHeight = 35.dp
                // The click launches scrollToNextPage in the remembered scope, since onClick is
                // not a coroutine. It drives the same PagerState the carousel reads, so the text
                // and indicator follow the scroll.
                AppButton(
                    modifier = Modifier
                        .border(1.dp, AppTheme.colors.divider, CircleShape)
                        .height(buttonHeight),
                    text = stringResource(R.string.next_button),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = AppTheme.colors.accent,
                        disabledContainerColor = Color.Transparent,
                        disabledContentColor = AppTheme.colors.accent.copy(alpha = 0.5f)
                    ),
                    contentPadding = PaddingValues(horizontal = buttonHeight / 2, vertical = 0.dp),
                    enabled = true,
                    onClick = {
                        scope.launch { scrollToNextPage(itemScope) }
                    }
                )
            }
        }
    }
}

/**
 * Shared by the dialog surface and the last-page button, so their corners match.
 */
val CORNER_RADIUS = 20.dp

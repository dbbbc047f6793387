/*
 * Builds the paywall bottom sheet: a header row with a caption and two column labels, then a list
 * of feature rows, each with a title and two fixed-width cells. PaywallScreen hosts
 * LocalizedBanner and FeatureList in a modal sheet. FeatureList gives each FeatureRow an empty
 * leading cell and a checkmark trailing cell. The banner labels and the row cells both go through
 * TwoColumnLayout, which picks the cell width from the current locale, so the labels line up above
 * the cells in every row. The banner also picks its label font size from that locale.
 */
package app.paywall2

import app.iap.IapViewModel
import com.alvatro.obnerel.R
import app.iap.PaywallContentLambda
import app.stage.ui.ComposeHelper
import app.ui.onboarding.LanguageCodes
import app.ui.theme.DimensionValues
import app.ui.theme.Dimens
import app.ui.theme.bodySmallStyle
import app.ui.theme.captionStyle
import app.ui.theme.currentColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Stored as a plain Float and turned into dp where it is used, as the banner's horizontal padding.
 */
val ContentPadding = 20f

/**
 * Size comes from Dimens.iconSize and the tint from the active theme colors, so the icon follows
 * theme changes.
 */
@Composable
fun CheckmarkIcon() {
    Icon(
        imageVector = ComposeHelper.getCheckIcon(),
        contentDescription = "Checkmark",
        modifier = Modifier.size(Dimens.iconSize),
        tint = currentColors().iconTint
    )
}

/**
 * Lays out the title on the left and the two-cell block on the right, with a 1dp divider under it;
 * the caller decides what goes in each cell.
 */
@Composable
fun FeatureRow(
    title: String,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.rowHorizontalPadding, vertical = Dimens.rowVerticalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets the title wrap inside the leftover space instead of
            // pushing the fixed-width cells, while it takes no more width than its text needs.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                style = captionStyle()
            )
            TwoColumnLayout(leading = leading, trailing = trailing)
        }
        // Drawn under each row, including the last one in the list.
        HorizontalDivider(
            thickness = 1.dp,
            color = currentColors().divider
        )
    }
}

@Composable
fun FeatureList() {
    Column {
        // The empty leading lambda still renders a fixed-width Box, which keeps the checkmark in
        // the second column under the banner's second label.
        FeatureRow(title = stringResource(R.string.sounds), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.metronome), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.drums), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.guitar), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.bass), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.vocals), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.piano), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.violin), leading = {}, trailing = { CheckmarkIcon() })
        FeatureRow(title = stringResource(R.string.sax), leading = {}, trailing = { CheckmarkIcon() })
    }
}

@Composable
fun LocalizedBanner() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                currentColors().background,
                RectangleShape
            )
            .padding(horizontal = ContentPadding.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.remove_watermarks),
            style = bodySmallStyle().copy(fontSize = 18.sp)
        )
        // Takes the first locale of the current configuration and falls back to the first default
        // locale; the !! throws if that default list is also empty.
        val locale = ConfigurationCompat.getLocales(LocalConfiguration.current).get(0)
            ?: LocaleListCompat.getDefault().get(0)!!
        // Column headers use a smaller font for LanguageCodes.LONG_TEXT
        val fontSize = (if (locale.language == LanguageCodes.LONG_TEXT) 15 else 16).sp

        // The labels go through the same two-cell layout as the feature rows, so each label is
        // centred over its column.
        TwoColumnLayout(
            leading = { Text(text = stringResource(R.string.free), fontSize = fontSize) },
            trailing = { Text(text = stringResource(R.string.pro), fontSize = fontSize) }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallScreen(viewModel: IapViewModel = hiltViewModel()) {
    // With skipPartiallyExpanded = true the sheet opens straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // sheetMaxWidth caps the sheet at 500dp on wide screens, and a tonal elevation of 0 keeps the
    // container at the plain theme background with no elevation tint.
    ModalBottomSheet(
        onDismissRequest = PaywallContentLambda(viewModel, 5),
        sheetState = sheetState,
        sheetMaxWidth = 500.dp,
        containerColor = currentColors().background,
        tonalElevation = 0.dp
    ) {
        LocalizedBanner()
        FeatureList()
    }
}

/**
 * Gives both cells the same locale-dependent width, with Dimens.columnSpacing between them; with
 * 80dp cells the block spans 160dp plus that spacing.
 */
@Composable
fun TwoColumnLayout(
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    // Reading LocalConfiguration here makes the width recompute when the configuration's locale
    // changes.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current).get(0)
        ?: LocaleListCompat.getDefault().get(0)!!
    // Columns are wider for LanguageCodes.LONG_TEXT
    val width = (if (locale.language == LanguageCodes.LONG_TEXT) 90 else 80).dp

    // The fixed DimensionValues.rowHeight keeps the banner and every feature row the same height,
    // however tall their content is.
    Row(
        modifier = Modifier
            .height(DimensionValues.rowHeight),
        horizontalArrangement = Arrangement.spacedBy(Dimens.columnSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(width),
            contentAlignment = Alignment.Center,
            content = { leading() }
        )

        Box(
            modifier = Modifier
                .width(width),
            contentAlignment = Alignment.Center,
            content = { trailing() }
        )
    }
}

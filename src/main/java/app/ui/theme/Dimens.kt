package app.ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Spacing of the screens, in dp. The first commit does not keep the values; they are chosen here.
 */
object Dimens {
    /** Side padding of a screen's content ([Spacing.screenPadding]). */
    val screenPadding = Spacing.screenPadding

    /** Small, medium and large gaps between and around content. */
    val SmallSpacing = 8.dp
    val MediumSpacing = 12.dp
    val LargeSpacing = 20.dp
    val padding = MediumSpacing
    val paddingSmall = SmallSpacing
    val paddingLarge = LargeSpacing

    /** Gap between the lines of a list. */
    val ItemPadding = 10.dp

    /** Margin around a dialog's surface. */
    val dialogPadding = 20.dp

    /** Corner radius of bordered panels and headers. */
    val cornerRadius = 10.dp

    /** Inner padding of a filled button. */
    val ButtonPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    /** Side margin of a page (grids of cards). */
    val pageMargin = 20.dp

    /** Side padding of the stage's control rows and gap between stacked control buttons. */
    val horizontalPadding = 20.dp
    val buttonSpacing = 10.dp

    /** Padding at the ends of the colour palette row, in dp. */
    const val edgePadding = 16f

    /** Space under the content of a bottom sheet. */
    val bottomPadding = 20.dp

    /** Gap between the buttons of the stage toolbar and under a sheet header. */
    val spacing = 12.dp

    /** Vertical padding of a dialog button's text. */
    val textVerticalPadding = 12.dp

    /** Size of a small icon, e.g. the paywall comparison checkmark. */
    val iconSize = 20.dp

    /** Paywall comparison rows: padding of a row and gap between its Free and Pro columns. */
    val rowHorizontalPadding = 20.dp
    val rowVerticalPadding = 8.dp
    val columnSpacing = 0.dp

    /** Medium padding of toolbars and sheets (MediumSpacing). */
    val paddingMedium = MediumSpacing

    /** Small gap between toolbar items (SmallSpacing). */
    val spacingSmall = SmallSpacing

    /** Gap between a header's back arrow and its title (dancer list header). */
    val startPadding = 10.dp

    /** Inner padding of a hint label over the stage (dancer list). */
    val labelPadding = 8.dp

    /** Small and medium padding of a bottom sheet's content (SmallSpacing, MediumSpacing). */
    val sm = SmallSpacing
    val md = MediumSpacing

    /** Padding of the home top bar and of its selection toolbar (pageMargin, SmallSpacing). */
    val BarHorizontalPadding = pageMargin
    val BarVerticalPadding = SmallSpacing
    val SelectionBarHorizontalPadding = pageMargin
}

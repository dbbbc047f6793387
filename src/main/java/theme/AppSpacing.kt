package theme

import androidx.compose.foundation.layout.PaddingValues
import app.ui.theme.Dimens
import app.ui.theme.Spacing

/** Spacing as the decompiled composables pass it (dp values as plain floats). */
object AppSpacing {
    /** Side padding of a screen's content: [Spacing.screenPadding]. */
    @JvmField
    val screenPadding: Float = Spacing.screenPadding.value

    /** Inner padding of a button: [Dimens.ButtonPadding]. */
    @JvmField
    val buttonPadding: PaddingValues = Dimens.ButtonPadding

    /** Padding around and inside the stage's tips panel: [Spacing.large]. */
    @JvmField
    val panelPadding: Float = Spacing.large.value
}

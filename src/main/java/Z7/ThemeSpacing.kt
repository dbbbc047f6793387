package Z7

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.ui.theme.Dimens

/**
 * Spacing in dp: a = the gap between an icon and its label, e = the padding of a bar, i = the
 * inner padding of a card.
 */
object ThemeSpacing {
    @JvmField
    val a: Float = 4f

    /** c = the padding of a snackbar or skeleton card and the gap inside its row */
    @JvmField
    val c: Float = Dimens.SmallSpacing.value

    @JvmField
    val e: Float = Dimens.MediumSpacing.value

    /** h = the padding around a snackbar's action label */
    @JvmField
    val h: PaddingValues = PaddingValues(horizontal = Dimens.SmallSpacing, vertical = 4.dp)

    @JvmField
    val i: PaddingValues = PaddingValues(Dimens.SmallSpacing)
}

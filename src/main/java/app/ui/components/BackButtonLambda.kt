/*
 * Captures the arguments of one ComposeHelpers.BackButton call and draws that back button again
 * each time invoke runs with a Composer. The Int argument of invoke is not read.
 */
package app.ui.components

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.helpers.ComposeHelpers
import app.ui.theme.Dimens

class BackButtonLambda(
    val modifier: Modifier,
    val imageVector: ImageVector,
    val enabled: Boolean,
    val tint: Long,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    init {
        val defaultIconSize = Dimens.iconSize
    }

    val contentDescription: String = "Back button"

    override fun invoke(p1: Composer, p2: Int) {
        // Replays BackButton with the captured values.
        p1.call {
            // The tint Long is reinterpreted as a ULong, so Color receives the same 64 bits that
            // were stored.
            ComposeHelpers.BackButton(
                modifier,
                imageVector,
                enabled,
                Color(tint.toULong()),
                onClick
            )
        }
    }
}

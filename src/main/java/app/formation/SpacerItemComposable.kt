/*
 * Emits a fixed 50 dp tall spacer as a lazy list item. The item scope is accepted but never used,
 * and no width is set.
 */
package app.formation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItemComposable {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        Spacer(modifier = Modifier.height(50.dp))
    }
}

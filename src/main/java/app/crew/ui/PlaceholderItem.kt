/*
 * Draws one skeleton placeholder row as a lazy-list item, using an object that is invoked like a
 * composable function with the item scope.
 */
package app.crew.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.common.support.showSkeletonPlaceholder

object PlaceholderItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The default modifier, in the built showSkeletonPlaceholder's explicit-composer form.
        showSkeletonPlaceholder(g0.r_2.wrap(Modifier), U.s_2.wrap(currentComposer), 0)
    }
}

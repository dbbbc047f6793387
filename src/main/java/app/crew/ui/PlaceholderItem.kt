package app.crew.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.common.support.AppUtils

/**
 * Renders a skeleton placeholder as one lazy list item.
 */
object PlaceholderItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AppUtils.showSkeletonPlaceholder(modifier = null)
    }
}

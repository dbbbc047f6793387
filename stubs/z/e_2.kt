// Stub: minified name of androidx.compose.foundation.layout.WindowInsetsPadding_androidKt (insets
// padding modifiers; merged with BoxWithConstraintsKt).
package z

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import U.call
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import g0.r_2

object e_2 {
    /** systemBarsPadding */
    @JvmStatic
    fun j(modifier: Modifier): r_2 = r_2(modifier.systemBarsPadding())

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) in its lowered
     *  form (a set mask bit takes the parameter's default) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // Ignores changed, which the library's lowered BoxWithConstraints reads to decide whether
        // to skip.
        BoxWithConstraints(
            modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
            contentAlignment = if ((defaults and 2) != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
            propagateMinConstraints = if ((defaults and 4) != 0) false else propagateMinConstraints,
            content = content as @Composable BoxWithConstraintsScope.() -> Unit,
        )
    }

    /** SpacerKt.Spacer(modifier) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(composer: androidx.compose.runtime.Composer, modifier: Modifier) =
        composer.call { androidx.compose.foundation.layout.Spacer(modifier) }

    /** navigationBarsPadding */
    @JvmStatic
    fun i(modifier: Modifier): r_2 = r_2(modifier.navigationBarsPadding())
}

// Stub: minified name of androidx.compose.foundation.layout.BoxWithConstraintsKt; a =
// BoxWithConstraints(content, modifier, contentAlignment) in the order the code passes them (a
// null alignment is the default TopStart).
package d1

import U.call
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object l_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(content: Function3<*, *, *, *>, modifier: Modifier, contentAlignment: Alignment?, composer: Composer, changed: Int) =
        composer.call {
            BoxWithConstraints(
                modifier,
                contentAlignment ?: Alignment.TopStart,
                content = content as @Composable BoxWithConstraintsScope.() -> Unit,
            )
        }
}

// Stub: minified name of the restart lambda of LazyVerticalGrid (foundation LazyGridDsl, merged into
// AbstractValueDecoder): calls it again with the captured arguments.
package B

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import choreography.ui.AbstractValueDecoder

class g_2(
    private val columns: a_2,
    private val modifier: g0.r_2,
    private val state: LazyGridState?,
    private val contentPadding: z.f0_2?,
    private val reverseLayout: Boolean,
    private val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
    private val horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    private val flingBehavior: FlingBehavior?,
    private val userScrollEnabled: Boolean,
    private val content: Function1<*, *>,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AbstractValueDecoder.LazyVerticalGrid(
            columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content, U.s_2.wrap(composer), U.d_2.d0(changed or 1), default,
        )
    }
}

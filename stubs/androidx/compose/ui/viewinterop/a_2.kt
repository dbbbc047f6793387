// Stub: minified name of androidx.compose.ui.viewinterop.AndroidView_androidKt; b = AndroidView(factory,
// modifier, onReset, onRelease, update) (a set mask bit from bit 1 takes the parameter's default).
package androidx.compose.ui.viewinterop

import U.call
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        factory: Function1<*, *>, modifier: Modifier?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?,
        update: Function1<*, *>?, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        AndroidView(
            factory = factory as (Context) -> View,
            modifier = if ((mask and 2) != 0 || modifier == null) Modifier else modifier,
            onReset = if ((mask and 4) != 0) null else onReset as ((View) -> Unit)?,
            onRelease = if ((mask and 8) != 0 || onRelease == null) ({}) else onRelease as (View) -> Unit,
            update = if ((mask and 16) != 0 || update == null) ({}) else update as (View) -> Unit,
        )
    }
}

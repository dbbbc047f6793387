// Stub: minified name of a class of merged static helpers (androidx.compose.ui.unit IntSize ...);
// each member says what it stands for.
package r9

import U.call
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object a_2 {
    /** IntSize(width, height) packed */
    @JvmStatic
    fun p(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** ProtoBufUtil.getExtensionOrNull(proto, extension) */
    @JvmStatic
    fun L(proto: Y9.G_2, extension: Any): Any? = proto.extensions[extension]

    /** Size.toPointF (android.graphics.PointF of width and height), on a packed Size */
    @JvmStatic
    fun e0(size: Long): android.graphics.PointF =
        android.graphics.PointF(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))

    /** WindowWidthSizeClass.breakpoint (dp): Compact 0, Medium 600, Expanded 840 */
    @JvmStatic
    fun B(sizeClass: Int): Float = when (sizeClass) { 2 -> 840f; 1 -> 600f; else -> 0f }

    /** IntSize.toSize(), both packed (width high, height low) */
    @JvmStatic
    fun f0(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            (size.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * The stage's top bar, an app composable merged here by R8 (TipsPanel, with the tips drawer's
     * state and scope and two view models at their defaults). Written from its caller: the
     * choreography's title (app.stage ChoreographyViewModel.title) centred on one line, laid as the
     * first commit's ChoreographyTopBar lays its centre text (100 dp side padding, caption style,
     * ellipsis). Its buttons (ActionButtons.actionBar through PaywallLambda kind 1, which opens the
     * drawer with DrawerToggleAction(scope, drawerState)) are not joined yet.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(
        drawerState: androidx.compose.material3.DrawerState, scope: kotlinx.coroutines.CoroutineScope,
        viewModel: Any?, second: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.call {
        val choreographyViewModel = viewModel as? app.stage.ChoreographyViewModel
            ?: androidx.hilt.navigation.compose.hiltViewModel<app.stage.ChoreographyViewModel>()
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 100.dp, vertical = 10.dp),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            androidx.compose.material3.Text(
                text = choreographyViewModel.title.value,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                maxLines = 1,
                style = app.ui.theme.captionStyle(),
            )
        }
    }
}

// Stub: minified name of androidx.compose.material3.ModalBottomSheet_androidKt (merged with
// SheetDefaultsKt); a = ModalBottomSheet in its lowered form (a set mask bit takes the parameter's
// default), f = rememberModalBottomSheetState.
package Q

import U.call
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
object T0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: v1, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Function2<*, *, *>?,
        windowInsets: Any?, properties: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
        changed1: Int,
    ) = composer.call {
        // The contentColor, tonalElevation, scrimColor, windowInsets and properties arguments are
        // dropped here, so ModalBottomSheet falls back to its own defaults for them. The library's
        // compiled function passes these values on instead.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest as () -> Unit,
            modifier = modifier ?: Modifier,
            sheetState = sheetState.real,
            sheetMaxWidth = sheetMaxWidth.dp,
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = Color(containerColor.toULong()),
            dragHandle = (dragHandle as (@Composable () -> Unit)?) ?: { BottomSheetDefaults.DragHandle() },
            content = content as @Composable ColumnScope.() -> Unit,
        )
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): v1 {
        var state: v1? = null
        composer.call { state = v1(rememberModalBottomSheetState(skipPartiallyExpanded)) }
        return state!!
    }
}

package preview

import androidx.compose.ui.input.pointer.PointerInputScope
import app.iap.IapViewModel
import kotlin.coroutines.Continuation

/**
 * A pointerInput body of the preview box (a suspend lambda on PointerInputScope): the first commit
 * keeps no body for it; it handles no pointer events.
 */
class PreviewPointerHandler(val viewModel: IapViewModel, val completion: Continuation<*>?) :
    (PointerInputScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? = Unit
}

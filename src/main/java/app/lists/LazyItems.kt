package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.lazylist.LazyItemLambda

/**
 * The content of a lazy list, written from its caller (TipsScreenContent, kind 12): one item per
 * tip of [items], drawn by LazyItemLambda kind 0 (tipCard).
 */
class LazyItems(val kind: Int, val items: List<Any?>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val listScope = scope as LazyListScope
        listScope.items(items.size, null, { null }, c0.o_2(-1043097415, LazyItemLambda(0, items), true) as @Composable LazyItemScope.(Int) -> Unit)
        return Unit
    }
}

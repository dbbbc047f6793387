// Stub: minified name of androidx.activity.result.contract.ActivityResultContract, into which the
// minifier also merged static helpers (foundation LazyListStateKt, androidx.core PathParser); each
// member says what it stands for.
package d7

import U.call
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.core.graphics.PathParser

abstract class a_2 : ActivityResultContract<Any?, Any?>() {
    companion object {
        /** rememberLazyListState() */
        @JvmStatic
        fun B(composer: Composer): LazyListState {
            var state: LazyListState? = null
            composer.call { state = rememberLazyListState() }
            return state!!
        }

        /** PathParser.createNodesFromPathData */
        @JvmStatic
        fun t(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)
    }
}

// Stub: minified name of androidx.activity.result.contract.ActivityResultContract, into which the
// minifier also merged static helpers (foundation ScrollKt, androidx.core PathParser); each
// member says what it stands for.
package d7

import U.call
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.core.graphics.PathParser

abstract class a_2 : ActivityResultContract<Any?, Any?>() {
    companion object {
        /** rememberScrollState() (the timeline's state: PlayEffectObserver scrolls it) */
        @JvmStatic
        fun B(composer: Composer): ScrollState {
            var state: ScrollState? = null
            composer.call { state = rememberScrollState() }
            return state!!
        }

        /** PathParser.createNodesFromPathData */
        @JvmStatic
        fun t(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)
    }
}

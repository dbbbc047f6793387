// Stub: minified name of androidx.compose.runtime.internal.ComposableLambdaKt: c = rememberComposableLambda.
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import U.call
import U.unwrap

object p_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): o_2 {
        var result: ComposableLambda? = null
        composer.unwrap().call { result = rememberComposableLambda(key, true, ComposerArgWrapper(block)) }
        // The library hands back the ComposableLambda itself, but this stub wraps it in o_2 with
        // the block's arity.
        return o_2(result!!, kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block))
    }
}

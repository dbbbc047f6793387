// Stub: the Compose runtime's ComposableLambdaKt under a second minified name (the calls have the
// same form as c0.p_2's and give a c0.o_2): c = rememberComposableLambda, handed on to c0.p_2.
package app.compose.lambda

import androidx.compose.runtime.Composer

object p_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): c0.o_2 = c0.p_2.c(key, block, composer)
}

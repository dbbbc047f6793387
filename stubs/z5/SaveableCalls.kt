// Stub helper for z5.b_2.N (rememberSaveable): the library has two rememberSaveable overloads
// that Java cannot tell apart, so the Java stub calls this Kotlin form.
package z5

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableCalls {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer): Any? {
        var result: Any? = null
        composer.call { result = rememberSaveable<Any>(*inputs) { init()!! } }
        return result
    }

    /** rememberSaveable(inputs, saver) { init() }: the given saver stores the value */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<Any?>, composer: Composer): Any? {
        var result: Any? = null
        composer.call { result = rememberSaveable<Any>(*inputs, saver = saver as Saver<Any, out Any>) { init()!! } }
        return result
    }
}

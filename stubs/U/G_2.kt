// Stub: minified name of androidx.compose.runtime.DisposableEffectImpl (private in the runtime): the
// remembered observer of a DisposableEffect; it runs the effect when remembered and its onDispose
// result when forgotten.
@file:Suppress("UNCHECKED_CAST")

package U

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

class G_2(effect: Function1<*, *>) : RememberObserver {
    private val effect = effect as DisposableEffectScope.() -> DisposableEffectResult
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

// Stub: minified name of androidx.compose.runtime.DisposableEffectImpl (internal): the remembered
// observer of a DisposableEffect; it runs the effect when remembered and its onDispose result when
// forgotten.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package U

import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

class G_2(effect: Function1<*, *>) :
    RememberObserver by DisposableEffectImpl(effect as DisposableEffectScope.() -> DisposableEffectResult)

// Stub: minified name of androidx.compose.ui.ComposedModifierKt (composed / materializeModifier, whose
// Kotlin name is the @PublishedApi internal materializeWithCompositionLocalInjectionInternal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g0

import U.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materializeWithCompositionLocalInjectionInternal
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.zIndex

object a_2 {
    /** materializeModifier */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): r_2 = r_2.wrap(composer.unwrapReal().materializeWithCompositionLocalInjectionInternal(modifier))

    /** composed(inspectorInfo, factory); the factory is a lowered composable (modifier, composer, changed) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): r_2 =
        r_2.wrap(
            modifier.composed(inspectorInfo as InspectorInfo.() -> Unit) {
                // A plain cast: `as Function3` would check the arity first, which is 0 for a class
                // that is also a Function0 (app.choreography.ClickAction).
                uncheckedCast<Function3<Any?, Any?, Any?, Modifier>>(factory).invoke(this, s_2.wrap(currentComposer), 0)
            },
        )

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    private fun Composer.unwrapReal(): Composer = (this as? s_2)?.real ?: this

    /** zIndex(zIndex) (ZIndexModifierKt, merged into this class) */
    @JvmStatic
    fun e(modifier: Modifier, zIndex: Float): r_2 = r_2.wrap(modifier.zIndex(zIndex))
}

package player

import U.d_2
import U.s_2
import app.scene.ui2.SceneViewPlaceholder
import app.scene.ui2.SectionLabel

/**
 * Restart lambda of a composable that takes a modifier, selected by [kind]: 6 SectionLabel, 8
 * SceneViewPlaceholder. Reruns it with the captured modifier and flags (bit 0 forced on).
 */
class AnimatedPlayerHost(val modifier: g0.r_2?, val changed: Int, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        val c = composer as s_2
        when (kind) {
            6 -> SectionLabel(modifier, c, d_2.d0(changed or 1))
            8 -> SceneViewPlaceholder(modifier, c, d_2.d0(changed or 1))
            else -> throw IllegalStateException("AnimatedPlayerHost kind $kind")
        }
    }
}

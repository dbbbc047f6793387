package common

import U.d_2
import U.s_2
import app.scene.ui2.PreviewContent

/** Restart lambda of a composable taking only its change flags (kind 15: PreviewContent). */
class IntArgRestart(val changed: Int, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        PreviewContent(d_2.d0(changed or 1), composer as s_2)
    }
}

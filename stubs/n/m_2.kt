// Stub: minified name of dagger.hilt.android.internal.managers.SavedStateHandleHolder, whose extras
// the decompiled activities read and write as field A; apply() hands them on to the real holder.
package n

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

class m_2(val real: SavedStateHandleHolder) {
    @JvmField
    var A: b2.b_2? = null

    fun apply() {
        val extras = A
        if (extras != null && real.isInvalid) real.setExtras(extras.real)
    }
}

// Stub: minified name of androidx.compose.ui.Modifier as the decompiled Java code declares it: wraps
// a real modifier chain (a wrapper folds and combines exactly like the chain it holds).
package g0

import androidx.compose.ui.Modifier

class r_2(val real: Modifier) : Modifier by real {
    /** then */
    fun e0(other: Modifier): r_2 = wrap(real.then(other))

    companion object {
        @JvmStatic
        fun wrap(modifier: Modifier): r_2 = modifier as? r_2 ?: r_2(modifier)
    }
}

// Stub: an R8-outlined Compose helper that landed in this class (no Filament member): it ends the
// current replaceable group, starts the next one with [key] and returns its remembered value
// (composer.endReplaceableGroup(); startReplaceableGroup(key); rememberedValue()).
package com.google.android.filament.utils

import U.s_2

object a_2 {
    @JvmStatic
    fun f(key: Int, composer: s_2, isNode: Boolean): Any? {
        composer.s(isNode)
        composer.X(key)
        return composer.L()
    }
}

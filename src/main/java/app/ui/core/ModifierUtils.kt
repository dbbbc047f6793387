package app.ui.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierUtils {
    /** materializeModifier: the modifier of a node, with its composed parts resolved. */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = g0.a_2.d(composer, modifier)
}

// Stand-in: Compose's SemanticsPropertyKey, made from its name as SelectionHandleDefaults does.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

class PropertyKey(name: String) {
    val real: SemanticsPropertyKey<Any?> = SemanticsPropertyKey(name)
}

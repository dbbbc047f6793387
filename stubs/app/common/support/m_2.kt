// Stub: minified name of androidx.compose.runtime.saveable.SaveableStateRegistryKt; a =
// LocalSaveableStateRegistry.
package app.common.support

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

object m_2 {
    @JvmField
    val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}

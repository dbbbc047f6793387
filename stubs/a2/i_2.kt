// Stub: minified name of androidx.lifecycle.compose.LocalLifecycleOwnerKt; a = LocalLifecycleOwner.
package a2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object i_2 {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

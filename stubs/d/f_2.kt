// Stub: minified name of androidx.activity.compose.LocalActivityResultRegistryOwner; a = the
// composition local it wraps (its private LocalComposition, read once by reflection).
package d

import androidx.activity.compose.LocalActivityResultRegistryOwner

object f_2 {
    @JvmField
    val a: Any = LocalActivityResultRegistryOwner::class.java.getDeclaredField("LocalComposition")
        .apply { isAccessible = true }.get(null)!!
}

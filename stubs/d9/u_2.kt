// Stub: minified name of a class of merged static helpers (kotlin Intrinsics / Dagger Preconditions /
// Hilt DefaultViewModelFactories ...); each member says what it stands for.
package d9

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object u_2 {
    /** dagger.internal.Preconditions.checkNotNullFromProvides */
    @JvmStatic
    fun <T> q(value: T?): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    /** DefaultViewModelFactories.getActivityFactory */
    @JvmStatic
    fun z(activity: ComponentActivity, delegate: ViewModelProvider.Factory): androidx.lifecycle.k0_2 =
        androidx.lifecycle.k0_2(DefaultViewModelFactories.getActivityFactory(activity, delegate))

    /** androidx.compose.ui.geometry.RectKt.Rect(offset, size), both packed (see m0.c_2 / m0.d_2) */
    @JvmStatic
    fun c(offset: Long, size: Long): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(
            m0.c_2.unpack(offset),
            androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        )

    /** Guava Strings.lenientFormat(template, args) */
    @JvmStatic
    fun A(template: String, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)
}

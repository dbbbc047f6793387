// Stub: minified name of androidx.navigation.NavType; E_2.b = NavType.StringType.
@file:JvmName("NavTypeE_2Kt")

package k3

import androidx.navigation.NavType

typealias E_2<T> = NavType<T>

/** NavType.StringType */
val NavType.Companion.b: NavType<String?> get() = NavType.StringType

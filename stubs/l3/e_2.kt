// Stub: minified name of androidx.navigation.compose.ComposeNavigator.Destination; built from the
// navigator and a composable lambda (AnimatedContentScope.(NavBackStackEntry) -> Unit).
package l3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

typealias e_2 = ComposeNavigator.Destination

@Suppress("UNCHECKED_CAST")
fun e_2(navigator: ComposeNavigator, content: Any): ComposeNavigator.Destination =
    ComposeNavigator.Destination(
        navigator,
        content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    )

package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

/**
 * Runs [effect] when it enters the composition and again whenever a key changes. A key that is a
 * State is keyed by its current value, so the effect runs again once the state is filled (the scene
 * screen waits this way for its SceneView).
 */
@Composable
fun SceneViewEffect(key1: Any?, key2: Any?, effect: () -> Unit) {
    val value1 = if (key1 is State<*>) key1.value else key1
    val value2 = if (key2 is State<*>) key2.value else key2
    LaunchedEffect(value1, value2) { effect() }
}

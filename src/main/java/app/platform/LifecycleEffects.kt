/*
 * Calls a handler with each lifecycle event of a lifecycle owner for as long as this composable
 * stays in the composition.
 */
package app.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Calls [onEvent] with every lifecycle event of [lifecycleOwner] (by default this composition's). */
@Composable
fun OnLifecycleEvent(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit,
) {
    // The observer reads the handler through this state, so a new onEvent lambda on recomposition
    // is used without removing and re-adding the observer.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Keyed on the owner: a different owner disposes this effect, removing the observer from the
    // old lifecycle before it is added to the new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> currentOnEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing on dispose keeps the observer from calling a handler that has left the
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

package onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A lifecycle observer that hands every event to [onEvent] (source, event); [kind] 0. */
class OnEventObserver(val kind: Int, val onEvent: Function2<*, *, *>) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (onEvent as (LifecycleOwner, Lifecycle.Event) -> Any?)(source, event)
    }
}

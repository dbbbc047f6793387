package app.stage

import androidx.compose.runtime.mutableStateOf

/**
 * The initial value of a saved state; [kind] tells the callers apart. Kind 4 (the stage drawer,
 * ComposableSlotLambda kind 3) starts with the dancer list closed, as the drawer's content
 * (DrawerContent) starts it. Written from that caller.
 */
class StateInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}

package app.scene

import androidx.compose.runtime.MutableState

/**
 * What SetStateLambda's kinds 4 and 5 return in place of writing their state: the state with a
 * kind (0 or 1). Written from that call alone; no line reads it or says more, so it only holds them.
 */
class PopupType(val state: MutableState<*>, val kind: Int)

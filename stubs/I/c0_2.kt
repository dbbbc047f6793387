// Stub: minified name of androidx.compose.foundation.text.KeyboardActions, called through its
// default-arguments constructor (onDone first; a set mask bit leaves that action unset).
package I

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNCHECKED_CAST")
fun c0_2(onDone: Function1<*, *>?, mask: Int): KeyboardActions =
    KeyboardActions(onDone = if ((mask and 1) != 0) null else onDone as (KeyboardActionScope.() -> Unit)?)

// Stub: minified name of androidx.compose.ui.text.style.TextForegroundStyle.Unspecified (internal
// in compose-ui-text); a = the object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package Z0

import androidx.compose.ui.text.style.TextForegroundStyle

object l_2 {
    @JvmField val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}

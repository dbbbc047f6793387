// Stub: minified name of androidx.compose.ui.text.intl.LocaleList; a = its Companion, whose
// y() = current.
package V0

import androidx.compose.ui.text.intl.LocaleList

object c_2 {
    @JvmField val a: Companion = Companion

    object Companion {
        fun y(): LocaleList = LocaleList.current
    }
}

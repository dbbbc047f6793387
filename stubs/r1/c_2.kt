// Stub: minified name of androidx.core.content.res.ColorStateListInflaterCompat; a = createFromXml.
package r1

import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser

object c_2 {
    @JvmStatic
    fun a(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}

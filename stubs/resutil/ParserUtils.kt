// Stand-in: androidx.core's TypedArrayUtils under the name AndroidVectorParser calls.
package resutil

import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object ParserUtils {
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)
}

/*
 * Reads float attributes through a TypedArray, returning the given default unless
 * ParserUtils.hasAttribute finds the name on the parser, and ORs each array's
 * changing-configuration bits into config. Equality and hashing use only the parser and config,
 * never vectorState.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import graphics.PathState
import org.xmlpull.v1.XmlPullParser
import resutil.ParserUtils

class AndroidVectorParser(parser: XmlResourceParser) {

    val parser: XmlPullParser = parser
    val vectorState: PathState = PathState(25, false).also { it.buffer = FloatArray(64) }
    var config: Int = 0

    fun getFloatAttr(
        array: TypedArray,
        name: String,
        index: Int,
        defaultValue: Float,
    ): Float {
        val value = if (ParserUtils.hasAttribute(parser, name)) {
            array.getFloat(index, defaultValue)
        } else {
            defaultValue
        }
        // Bits are merged even when the default is returned, so config covers every array
        // consulted, e.g. 0x1 then 0x4 gives 0x5.
        addConfig(array.changingConfigurations)
        return value
    }

    fun addConfig(config: Int) {
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (parser != other.parser) return false
        return config == other.config
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$parser, config=$config)"
    }
}

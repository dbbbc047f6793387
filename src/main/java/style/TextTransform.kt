/*
 * Holds a horizontal glyph scale and skew as a value type compared field by field, with Identity
 * as the no-op transform.
 */
package style

/**
 * Horizontal scale and skew applied to text glyphs.
 */
public class TextTransform(public val scaleX: Float, public val skewX: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextTransform) {
            return false
        }
        // Both floats must match.
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int = scaleX.hashCode() * 31 + skewX.hashCode()

    override fun toString(): String = "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"

    public companion object {
        /**
         * Scale 1 and skew 0 leave glyphs unchanged.
         */
        public val Identity: TextTransform = TextTransform(scaleX = 1f, skewX = 0f)
    }
}

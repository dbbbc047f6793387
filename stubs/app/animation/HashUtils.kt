// Stand-in: the hash step of a generated hashCode: (previous + value) * 31, as AnchorInfo calls it
// (combineHash(offset, directionHash * 31, 31)).
package app.animation

object HashUtils {
    @JvmStatic
    fun combineHash(value: Int, previous: Int, multiplier: Int): Int = (previous + value) * multiplier
}

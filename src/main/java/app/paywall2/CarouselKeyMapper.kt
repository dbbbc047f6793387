/*
 * Produces a key for a list position. Kind 0 wraps the index around the list, so index 5 over 3
 * items reads item 2 and yields its resourceId followed by "-5". Kind 1 returns the NewFeature id,
 * and other kinds index without wrapping.
 */
package app.paywall2

import app.carousel.CarouselItem
import newfeature.NewFeature

/**
 * Maps an item index to its key, selected by [kind].
 */
class CarouselKeyMapper(@JvmField val kind: Int, @JvmField val items: List<*>) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val index = p1 as Int
        return when (kind) {
            0 -> {
                // With an empty list the modulo divides by zero and throws ArithmeticException.
                val carouselItem = items[index % items.size] as CarouselItem
                "${carouselItem.resourceId}-$index"
            }

            1 -> {
                val newFeatureEntry = items[index] as NewFeature
                newFeatureEntry.id
            }

            else -> {
                val carouselPreviewItem = items[index] as CarouselItem
                "${carouselPreviewItem.resourceId}-$index"
            }
        }
    }
}

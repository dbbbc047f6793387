/*
 * Immutable record for one carousel entry, tagged with its feature type.
 */
package app.carousel

data class CarouselItem(
    val type: CarouselItemType,
    val resourceId: Int,
    val thumbnailId: Int,
    val title: String,
    val description: String
)

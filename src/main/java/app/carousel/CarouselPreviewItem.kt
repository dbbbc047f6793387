/*
 * Carousel entry without a feature type.
 */
package app.carousel

data class CarouselPreviewItem(
    val resourceId: Int,
    val thumbnailId: Int,
    val title: String,
    val description: String
) {
    /**
     * The output starts with "CarouselItem(", so logs show this class under that name.
     */
    override fun toString(): String =
        "CarouselItem(resourceId=$resourceId, thumbnailId=$thumbnailId, title=$title, description=$description)"
}

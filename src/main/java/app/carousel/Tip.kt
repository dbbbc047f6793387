package app.carousel

/**
 * As a data class, tips with the same icon, title and explanation are equal.
 */
data class Tip(
    val iconId: Int,
    val title: String,
    val explanation: String
)

package app.carousel

/**
 * As a data class, tips with the same icon, title and explanation are equal.
 */
data class Tip(
    val iconId: Int,
    val title: String,
    val explanation: String
) {
    /** The order in which the tips panel (TipsScreenContent) gives them: title, icon, explanation. */
    constructor(title: String, iconId: Int, explanation: String) : this(iconId, title, explanation)
}

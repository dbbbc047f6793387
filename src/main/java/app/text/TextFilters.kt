package app.text

/**
 * Filters for text the user types.
 */
object TextFilters {
    /**
     * Characters dropped from choreography and crew titles: titles name the export files
     * ("<title>.cgc", "<title>.ccr"), so what a file name cannot hold is taken out.
     */
    val disallowedCharacters = Regex("[\\\\/:*?\"<>|]")

    /** [name] with each disallowed character replaced by [replacement]. */
    fun sanitizeName(name: String, replacement: String): String = name.replace(disallowedCharacters, replacement)
}

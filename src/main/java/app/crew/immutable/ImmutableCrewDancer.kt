/*
 * Holds one crew dancer's id, name and color hex as a plain value.
 */
package app.crew.immutable

data class ImmutableCrewDancer(
    val id: String,
    val name: String,
    val colorHex: String,
)

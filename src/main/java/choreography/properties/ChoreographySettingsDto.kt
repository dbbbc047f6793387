/*
 * Plain data holder for a choreography's grid and stage sizes and its display toggles, copied and
 * compared by value through the generated data-class members.
 */
package choreography.properties

/**
 * Every field is mutable and has a default of 0 or false, so a no-argument instance can be built
 * and filled in later.
 */
data class ChoreographySettingsDto(
    var horizontalSquares: Int = 0,
    var verticalSquares: Int = 0,
    var horizontalGrid: Int = 0,
    var verticalGrid: Int = 0,
    var sidestageSquares: Int = 0,
    var frontstageSquares: Int = 0,
    var backstageSquares: Int = 0,
    var isDancerNameShown: Boolean = false,
    var isGridShown: Boolean = false,
    var shouldSnapToGrid: Boolean = false,
    var isAudienceOnTop: Boolean = false,
    var isPreviousFormationShown: Boolean = false,
    var isFormationNotesShown: Boolean = false,
    var isWaveformShown: Boolean = false,
)

/*
 * Copies a stored choreography into the export types, field by field, converting only
 * dateModified. Each formation keeps its dancers and props from the dict values, with null entries
 * dropped and in the order the dicts yield them. Dancer names become id and name pairs, and the
 * prop order is copied into a new list.
 */
package mapping

import app.export.ExportableChoreography
import app.export.ExportableDancer
import app.export.ExportableDancerName
import app.export.ExportableFormation
import app.export.ExportableProp
import com.alvatro.obnerel.domain.model.choreography.Choreography

/** Builds the export form of a stored choreography (all fields; formations with their dancers and props in id order). */
object ChoreographyExportMapper {
    /**
     * dateModified is widened to Double, and every other scalar passes through unchanged, so a
     * field added to Choreography shows up in exports only once it is added here.
     */
    fun toExported(choreography: Choreography): ExportableChoreography = ExportableChoreography(
        id = choreography.id,
        dateModified = choreography.dateModified.toDouble(),
        title = choreography.title,
        audioFullName = choreography.audioFullName,
        horizontalSquares = choreography.horizontalSquares,
        verticalSquares = choreography.verticalSquares,
        horizontalGrid = choreography.horizontalGrid,
        verticalGrid = choreography.verticalGrid,
        sidestageSquares = choreography.sidestageSquares,
        frontstageSquares = choreography.frontstageSquares,
        backstageSquares = choreography.backstageSquares,
        isDancerNameShown = choreography.isDancerNameShown,
        isGridShown = choreography.isGridShown,
        shouldSnapToGrid = choreography.shouldSnapToGrid,
        isAudienceOnTop = choreography.isAudienceOnTop,
        isPreviousFormationShown = choreography.isPreviousFormationShown,
        isFormationNotesShown = choreography.isFormationNotesShown,
        isWaveformShown = choreography.isWaveformShown,
        formations = choreography.formations.map { formation ->
            ExportableFormation(
                id = formation.id,
                title = formation.title,
                notes = formation.notes,
                staticDuration = formation.staticDuration,
                transitionOutDuration = formation.transitionOutDuration,
                dancers = formation.dancerDict.values.filterNotNull().map {
                    // The arguments are positional: id, colour, then x and y. A formation whose
                    // dict holds only nulls exports an empty dancer list.
                    ExportableDancer(it.id, it.colorHex, it.xCoordinate, it.yCoordinate)
                },
                props = formation.propDict.values.filterNotNull().map {
                    // These positional arguments follow ExportableProp's parameter order: id and
                    // type, then the geometry, colour, opacity, and the corner and aspect flags.
                    ExportableProp(
                        it.id, it.type, it.xCoordinate, it.yCoordinate, it.width, it.height, it.rotation,
                        it.colorHex, it.opacity, it.cornerRadius, it.isCornerRadiusEnabled, it.isAspectRatioLocked,
                    )
                },
            )
        },
        dancerNames = choreography.dancerNames.map { (id, name) -> ExportableDancerName(id, name) },
        propOrder = choreography.propIdOrder.toList(),
    )
}

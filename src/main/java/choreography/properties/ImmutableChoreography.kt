/*
 * Holds a snapshot of a choreography's dancer and prop ordering, dancer names, formations, stage
 * grid sizes and display flags. It turns that snapshot back into a Choreography that either keeps
 * the stored id or gets a fresh random one.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import java.util.UUID

/**
 * Every field is a val, but RealmList and RealmDictionary are mutable collection types, so their
 * contents can still change after the snapshot is taken. The generated equals and hashCode compare
 * those collections by their own equality. audioFullName is the only nullable field.
 */
data class ImmutableChoreography(
    val id: String,
    val dancerIdOrder: RealmList<String>,
    val propIdOrder: RealmList<String>,
    val dancerNames: RealmDictionary<String>,
    val formations: RealmList<Formation>,
    val dateModified: Long,
    val title: String,
    val audioFullName: String?,
    val horizontalSquares: Int,
    val verticalSquares: Int,
    val horizontalGrid: Int,
    val verticalGrid: Int,
    val sidestageSquares: Int,
    val frontstageSquares: Int,
    val backstageSquares: Int,
    val isDancerNameShown: Boolean,
    val isGridShown: Boolean,
    val shouldSnapToGrid: Boolean,
    val isAudienceOnTop: Boolean,
    val isPreviousFormationShown: Boolean,
    val isFormationNotesShown: Boolean,
    val isWaveformShown: Boolean
) {
    /**
     * When hasNewId is true, the id is a new random UUID instead of the stored id. Every
     * other field is handed over as the same value or reference held by this snapshot.
     */
    fun toChoreography(hasNewId: Boolean): Choreography {
        // Named arguments keep the many Int counts and Boolean flags of the same type matched to
        // the right parameters, whatever Choreography's parameter order is.
        return Choreography(
            id = if (hasNewId) UUID.randomUUID().toString() else id,
            dancerIdOrder = dancerIdOrder,
            propIdOrder = propIdOrder,
            dancerNames = dancerNames,
            formations = formations,
            dateModified = dateModified,
            title = title,
            audioFullName = audioFullName,
            horizontalSquares = horizontalSquares,
            verticalSquares = verticalSquares,
            horizontalGrid = horizontalGrid,
            verticalGrid = verticalGrid,
            sidestageSquares = sidestageSquares,
            frontstageSquares = frontstageSquares,
            backstageSquares = backstageSquares,
            isDancerNameShown = isDancerNameShown,
            isGridShown = isGridShown,
            shouldSnapToGrid = shouldSnapToGrid,
            isAudienceOnTop = isAudienceOnTop,
            isPreviousFormationShown = isPreviousFormationShown,
            isFormationNotesShown = isFormationNotesShown,
            isWaveformShown = isWaveformShown
        )
    }

}

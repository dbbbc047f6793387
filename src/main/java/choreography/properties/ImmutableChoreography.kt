package choreography.properties

import collections.FormationList
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.types.RealmDictionary

/**
 * The snapshot of a choreography at a point in time. It can be turned back into a Choreography.
 */
data class ImmutableChoreography(
    val id: String,
    val dancerIdOrder: FormationList,
    val propIdOrder: FormationList,
    val dancerNames: RealmDictionary<String>,
    val formations: FormationList,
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
     * When hasNewId is true, the id comes from the a_2.g call instead of the stored id. Every
     * other field is handed over as the same value or reference held by this snapshot.
     */
    fun toChoreography(hasNewId: Boolean): Choreography {
        return Choreography(
            id = if (hasNewId) com.google.android.filament.utils.a_2.g("toString(...)") else id,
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

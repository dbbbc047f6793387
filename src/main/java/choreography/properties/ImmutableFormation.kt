package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.types.RealmDictionary

/**
 * The snapshot of a formation at a point in time.
 */
data class ImmutableFormation(
    val id: String,
    val title: String?,
    val notes: String?,
    val dancerDict: RealmDictionary<Dancer?>,
    val propDict: RealmDictionary<Prop?>,
    val staticDuration: Double,
    val transitionOutDuration: Double
)

/** The formation of this snapshot (FormationSaveLambda), as Formation's copy constructor makes it. */
fun ImmutableFormation.toFormation(regenerateId: Boolean): Formation = Formation(
    Formation(id, title, notes, dancerDict, propDict, staticDuration, transitionOutDuration),
    regenerateId,
)

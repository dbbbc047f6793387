package com.alvatro.obnerel.domain.model.choreography

import choreography.properties.ImmutableFormation
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.toRealmDictionary
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import java.util.UUID

/**
 * One formation of a choreography: dancers and props keyed by their id, how long the formation
 * is held (staticDuration, s) and how long the move to the next one takes (transitionOutDuration,
 * s). Defaults follow ExportableFormation (2.5 s / 1.5 s).
 */
open class Formation(
    var id: String = UUID.randomUUID().toString(),
    var title: String? = null,
    var notes: String? = null,
    var dancerDict: RealmDictionary<Dancer?> = realmDictionaryOf(),
    var propDict: RealmDictionary<Prop?> = realmDictionaryOf(),
    var staticDuration: Double = 2.5,
    var transitionOutDuration: Double = 1.5,
) : EmbeddedRealmObject {
    /** Realm builds stored instances through a zero-argument constructor. */
    constructor() : this(id = UUID.randomUUID().toString())


    /**
     * Copies every field; dancers and props are copied with their ids kept. With regenerateId the
     * formation itself gets a new id.
     */
    constructor(formation: Formation, regenerateId: Boolean) : this(
        if (regenerateId) UUID.randomUUID().toString() else formation.id,
        formation.title,
        formation.notes,
        formation.dancerDict.mapValues { it.value?.copy(false) }.toRealmDictionary(),
        formation.propDict.mapValues { it.value?.copy(false) }.toRealmDictionary(),
        formation.staticDuration,
        formation.transitionOutDuration,
    )

    /** A copy with the same id (FormationTracker edits one per drag event). */
    fun copy(): Formation = Formation(this, false)

    /** Hold plus transition: how long this formation lasts on the timeline, in s. */
    val totalDuration: Double
        get() = staticDuration + transitionOutDuration

    fun toSnapshot(): ImmutableFormation = ImmutableFormation(
        id = id,
        title = title,
        notes = notes,
        dancerDict = dancerDict,
        propDict = propDict,
        staticDuration = staticDuration,
        transitionOutDuration = transitionOutDuration,
    )
}

package com.alvatro.obnerel.domain.model.choreography

import choreography.properties.ImmutableChoreography
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

/**
 * A stored choreography. Fields follow ImmutableChoreography; defaults follow
 * ExportableChoreography (18 x 10 squares, 2 side squares, one formation).
 * dancerIdOrder / propIdOrder hold the ids in drawing order; dancerNames maps dancer id -> name.
 */
open class Choreography(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var dancerIdOrder: RealmList<String> = realmListOf(),
    var propIdOrder: RealmList<String> = realmListOf(),
    var dancerNames: RealmDictionary<String> = realmDictionaryOf(),
    var formations: RealmList<Formation> = realmListOf(Formation()),
    var dateModified: Long = RealmInstant.now().epochSeconds,
    var title: String = "",
    var audioFullName: String? = null,
    var horizontalSquares: Int = 18,
    var verticalSquares: Int = 10,
    var horizontalGrid: Int = horizontalSquares,
    var verticalGrid: Int = verticalSquares,
    var sidestageSquares: Int = 2,
    var frontstageSquares: Int = 0,
    var backstageSquares: Int = 0,
    var isDancerNameShown: Boolean = true,
    var isGridShown: Boolean = true,
    var shouldSnapToGrid: Boolean = true,
    var isAudienceOnTop: Boolean = false,
    var isPreviousFormationShown: Boolean = false,
    var isFormationNotesShown: Boolean = true,
    var isWaveformShown: Boolean = true,
) : RealmObject {
    /** Realm builds stored instances through a zero-argument constructor. */
    constructor() : this(id = UUID.randomUUID().toString())


    /** Copies the current values into an immutable snapshot (lists are handed over as they are). */
    fun toSnapshot(): ImmutableChoreography = ImmutableChoreography(
        id = id,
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
        isWaveformShown = isWaveformShown,
    )
}

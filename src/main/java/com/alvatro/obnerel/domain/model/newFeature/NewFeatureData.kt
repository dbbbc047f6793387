package com.alvatro.obnerel.domain.model.newFeature

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The single stored record of the "what's new" dialog (primary key "RealmNewFeatureData"): the
 * keys of the features already shown. Equality, hashCode and toString are Realm's (object
 * identity), as the compiler plugin generates them.
 */
open class NewFeatureData : RealmObject {
    @PrimaryKey
    var id: String = "RealmNewFeatureData"

    /**
     * Unmanaged instances keep this in-memory list. Managed ones read the Realm-backed list.
     */
    var shownNewFeatures: RealmList<String> = realmListOf()
}

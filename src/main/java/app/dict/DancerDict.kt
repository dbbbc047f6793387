package app.dict

import io.realm.kotlin.types.RealmDictionary

/** The dancer names of a choreography: dancer id -> name (ChoreographyViewModel.dancerMap). */
typealias DancerDict = RealmDictionary<String>

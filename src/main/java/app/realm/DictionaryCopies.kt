package app.realm

import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.ext.toRealmDictionary
import io.realm.kotlin.types.RealmDictionary

/** An unmanaged copy of [dictionary]; each dancer is copied with its id kept. */
fun copyDancerDictionary(dictionary: Map<String, Dancer?>): RealmDictionary<Dancer?> =
    dictionary.mapValues { it.value?.copy(false) }.toRealmDictionary()

/** An unmanaged copy of [dictionary]; each prop is copied with its id kept. */
fun copyPropDictionary(dictionary: Map<String, Prop?>): RealmDictionary<Prop?> =
    dictionary.mapValues { it.value?.copy(false) }.toRealmDictionary()

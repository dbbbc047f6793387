package app.choreography.query

import app.choreography.repo.ChoreographyRepository
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort

/**
 * All stored choreographies, most recently modified first. The realm stays open because the
 * results are live.
 */
fun queryChoreographies(repository: ChoreographyRepository): RealmResults<Choreography> =
    Realm.open(repository.realmConfiguration)
        .query<Choreography>("TRUEPREDICATE")
        .sort("dateModified", Sort.DESCENDING)
        .find()

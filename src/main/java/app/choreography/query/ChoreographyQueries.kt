package app.choreography.query

import app.choreography.repo.ChoreographyRepository
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

/**
 * All stored choreographies, most recently modified first, copied out of a fresh realm that is
 * closed before returning.
 */
fun queryChoreographies(repository: ChoreographyRepository): List<Choreography> {
    val realm = Realm.open(repository.realmConfiguration)
    try {
        return realm.query<Choreography>("TRUEPREDICATE")
            .sort("dateModified", Sort.DESCENDING)
            .find()
            .copyFromRealm()
    } finally {
        realm.close()
    }
}

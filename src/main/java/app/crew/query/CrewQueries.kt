package app.crew.query

import app.choreography.repo.RealmTransactions
import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Matches every crew, most recently modified first.
private fun crewsIn(realm: Realm): RealmQuery<Crew> =
    realm.query<Crew>("TRUEPREDICATE")
        .sort("dateModified", Sort.DESCENDING)

/** All stored crews, most recently modified first, copied out of a realm that is closed here. */
fun crewQuery(realm: RealmTransactions): List<Crew> {
    val opened = Realm.open(realm.realmConfiguration)
    try {
        return crewsIn(opened).find().copyFromRealm()
    } finally {
        opened.close()
    }
}

/**
 * Collects the crew query's changes in [scope], handing each to [onEach]; the returned job must be
 * cancelled to stop collecting.
 */
fun collectCrewFlow(
    realm: RealmTransactions,
    scope: CoroutineScope,
    onEach: (ResultsChange<Crew>) -> Unit,
): Job {
    val opened = Realm.open(realm.realmConfiguration)
    val query = crewsIn(opened)
    return scope.launch {
        query.asFlow().collect { onEach(it) }
    }.apply { invokeOnCompletion { opened.close() } }
}

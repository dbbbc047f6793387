package app.crew.query

import app.choreography.repo.RealmTransactions
import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Matches every crew, most recently modified first. The realm stays open for the live results.
private fun allCrews(realm: RealmTransactions): RealmQuery<Crew> =
    Realm.open(realm.realmConfiguration)
        .query<Crew>("TRUEPREDICATE")
        .sort("dateModified", Sort.DESCENDING)

/** All stored crews, most recently modified first. */
fun crewQuery(realm: RealmTransactions): RealmResults<Crew> = allCrews(realm).find()

/**
 * Collects the crew query's changes in [scope], handing each to [onEach]; the returned job must be
 * cancelled to stop collecting.
 */
fun collectCrewFlow(
    realm: RealmTransactions,
    scope: CoroutineScope,
    onEach: (ResultsChange<Crew>) -> Unit,
): Job {
    val query = allCrews(realm)
    return scope.launch {
        query.asFlow().collect { onEach(it) }
    }
}

package app.crew.query

import app.choreography.repo.RealmTransactions
import app.ui.helpers.ComposeHelpers
import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** All stored crews, most recently modified first: the first commit's ComposeHelpers.crewQuery. */
@Suppress("UNCHECKED_CAST")
fun crewQuery(realm: RealmTransactions): RealmResults<Crew> = ComposeHelpers.crewQuery(realm) as RealmResults<Crew>

/** The crew query's changes collected in [scope]: the first commit's ComposeHelpers.observeCrews. */
@Suppress("UNCHECKED_CAST")
fun collectCrewFlow(
    realm: RealmTransactions,
    scope: CoroutineScope,
    onEach: (ResultsChange<Crew>) -> Unit,
): Job = ComposeHelpers.observeCrews(realm, scope) { onEach(it as ResultsChange<Crew>) }

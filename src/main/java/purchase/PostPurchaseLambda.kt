package purchase

import U.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.theme.headlineTextStyle
import com.alvatro.obnerel.R

/**
 * The content of the "PostPurchaseScreen" route (kind 4), receiving (AnimatedContentScope,
 * NavBackStackEntry, composer, changed): [PostPurchaseScreen].
 */
class PostPurchaseLambda(val navController: NavHostController, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).call { PostPurchaseScreen(navController) }
        return Unit
    }
}

/**
 * The screen the purchase callback navigates to once the subscription is active (the first commit
 * keeps no body for it; written from its callers): it tells that the user is subscribed, and its
 * button goes back to the start of the navigation graph.
 */
@Composable
fun PostPurchaseScreen(navController: NavHostController) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.iap_subscribed_title), style = headlineTextStyle())
        Button(onClick = { navController.popBackStack(navController.graph.startDestinationId, false) }) {
            Text(text = stringResource(R.string.continue_button))
        }
    }
}

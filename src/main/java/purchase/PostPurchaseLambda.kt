package purchase

import androidx.navigation.NavHostController

/**
 * The content of the "PostPurchaseScreen" route (kind 4), receiving (AnimatedContentScope,
 * NavBackStackEntry, composer, changed): the first commit keeps no body for it; it shows nothing.
 */
class PostPurchaseLambda(val navController: NavHostController, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = Unit
}

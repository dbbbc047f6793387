package actions

import navigation.AppNavigator

/** Dismiss lambdas merged into one class; kind 0 closes the actions dialog by navigating up. */
class DismissActionHandler(
    val navigator: AppNavigator,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}

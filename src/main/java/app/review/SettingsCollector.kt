/*
 * Watches the DataStore settings and prints a line when the mapped popup value is REVIEW or
 * FEEDBACK, ignoring all other values.
 */
package app.review

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class SettingsCollector(private val viewModel: ReviewViewModel) {


    suspend operator fun invoke() {
        // collectLatest cancels an unfinished handler when a newer snapshot arrives, and invoke
        // keeps suspending for as long as collection runs.
        viewModel.settings.data.map { it.toSettings() }.collectLatest { settings ->
            when (settings.popup) {
                PreferenceType.REVIEW -> {
                    println("SettingsCollector: User wants to review the app")
                }
                PreferenceType.FEEDBACK -> {
                    println("SettingsCollector: User wants to give feedback")
                }
                else -> {}
            }
        }
    }
}

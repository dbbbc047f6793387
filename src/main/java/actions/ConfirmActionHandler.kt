package actions

import android.content.Context
import app.ui.editor.EditorViewModel
import navigation.AppNavigator
import projects.ProjectsViewModel

/**
 * Confirm lambdas merged into one class; kind 0 is the actions dialog's confirm button. The first
 * commit keeps no body for it: it closes the dialog like the cancel button.
 */
class ConfirmActionHandler(
    val actions: ActionsViewModel?,
    val editor: EditorViewModel?,
    val navigator: AppNavigator,
    val context: Context,
    val projects: ProjectsViewModel?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}

package actions

import app.ui.editor.EditorViewModel
import navigation.AppNavigator
import obnerel.ui.support.actionsDialog
import projects.ProjectsViewModel

/** Restart lambdas merged into one class; kind 0 re-runs actionsDialog when its scope recomposes. */
class ActionsDialogRestart(
    val actions: ActionsViewModel?,
    val editor: EditorViewModel?,
    val projects: ProjectsViewModel?,
    val navigator: AppNavigator,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        actionsDialog(actions, editor, projects, navigator, composer as U.s_2, U.d_2.d0(changed or 1))
    }
}

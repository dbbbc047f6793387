package projects

import androidx.lifecycle.ViewModel

/** View model of the project list, as the actions dialog asks for it; the dialog reads no state of it. */
class ProjectsViewModel : ViewModel()

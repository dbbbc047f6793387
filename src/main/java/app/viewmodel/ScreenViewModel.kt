/*
 * Holds the repository's instance as a property, read once at construction.
 */
package app.viewmodel

import androidx.lifecycle.i0_2
import app.choreography.repo.RealmInstanceHolder

class ScreenViewModel(
    repository: RealmInstanceHolder,
) : i0_2() {
    val dataSource = repository.instance
}

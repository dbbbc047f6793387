/*
 * Gives the new-feature screen the repository's unseen features, read once when the view model is
 * created and exposed as a read-only StateFlow.
 */
package app.newfeature

import app.choreography.repo.NewFeatureRepository

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NewFeatureViewModel(
    newFeatureRepository: NewFeatureRepository
): ViewModel() {
    val repository = newFeatureRepository


    /**
     * getUnseenFeatures runs only at construction. Only the read-only view is kept, so nothing
     * writes to the flow afterwards and it holds that first list.
     */
    val features = MutableStateFlow(
        newFeatureRepository.getUnseenFeatures()
    ).asStateFlow()



}

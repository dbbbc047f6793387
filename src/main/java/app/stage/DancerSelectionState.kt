package app.stage

import B7.AnimationListener
import androidx.lifecycle.ViewModel
import choreography.formation.AnimationTimeline
import choreography.formation.AttributeUpdate
import kotlinx.coroutines.flow.MutableSharedFlow

/** Holds the stage's formation animation; each animated frame goes out on [stateFlow]. */
class DancerSelectionState : ViewModel(), AnimationListener {
    var formationAnimator: AnimationTimeline? = null
    val stateFlow = MutableSharedFlow<AttributeUpdate>(extraBufferCapacity = 256)

    override fun onAttributeUpdate(update: AttributeUpdate) {
        stateFlow.tryEmit(update)
    }
}

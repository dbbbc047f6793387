/*
 * Looks up each child view of the stage scroll layout once and keeps it in a field, so the
 * fragment reaches it without further findViewById calls. inflate builds the view tree and hands
 * it to bind. bind requires every child to be present and throws otherwise, so a built binding
 * holds all its views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvatro.obnerel.R
import com.alvatro.obnerel.presentation.stage.container.StageDancerContainer
import com.alvatro.obnerel.presentation.stage.container.StageDancerNameContainer
import com.alvatro.obnerel.presentation.stage.container.StageGhostDancerContainer
import com.alvatro.obnerel.presentation.stage.container.StageView
import com.alvatro.obnerel.presentation.stage.container.StageZoomLayout

/**
 * View binding of layout fragment_stage_scroll (StageScrollFragment): the zoom layout holding the
 * stage view and, above it, the ghost, prop, dancer and name layers; over all, the dim overlay.
 */
class FragmentStageScrollBinding private constructor(
    val root: FrameLayout,
    val zoomLayout: StageZoomLayout,
    val stageView: StageView,
    val ghostContainer: StageGhostDancerContainer,
    val propContainer: FrameLayout,
    val dancerContainer: StageDancerContainer,
    val nameContainer: StageDancerNameContainer,
    val dimOverlay: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStageScrollBinding {
            // The parent is passed only for layout params, with attach set to false. Attaching
            // here would make inflate return the parent rather than the layout's root, and bind
            // would then cast the wrong view.
            val root = inflater.inflate(R.layout.fragment_stage_scroll, parent, false)
            if (attachToParent) {
                // With a null parent, nothing is attached even when attachToParent is true.
                parent?.addView(root)
            }
            return bind(root)
        }

        /** The view with [id] under [root]; a layout without it is a programming error. */
        private fun <T : View> required(root: View, id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        /**
         * The root must be a FrameLayout or the cast throws. Each child is looked up under the
         * root by id, and the first one missing throws NullPointerException naming its resource.
         */
        @JvmStatic
        fun bind(root: View): FragmentStageScrollBinding =
            FragmentStageScrollBinding(
                root as FrameLayout,
                required<StageZoomLayout>(root, R.id.zoomLayout),
                required<StageView>(root, R.id.stageView),
                required<StageGhostDancerContainer>(root, R.id.ghostContainer),
                required<FrameLayout>(root, R.id.propContainer),
                required<StageDancerContainer>(root, R.id.dancerContainer),
                required<StageDancerNameContainer>(root, R.id.nameContainer),
                required<View>(root, R.id.dimOverlay),
            )
    }
}

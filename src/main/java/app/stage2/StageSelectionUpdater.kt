/*
 * Turns a drag-selection rectangle into dancer and prop selections on the stage fragment. For each
 * state carrying a rectangle, it collects the ids of dancer views whose center point lies inside
 * it. When the prop container exists, it also maps the rectangle into unzoomed container space and
 * collects the prop views whose rotated bounds overlap it. Each id set is then compared with the
 * view model's current selection. A set that differs triggers haptic feedback, selection of the
 * new ids and removal of the ids that fell out.
 */
package app.stage2

import android.graphics.PointF
import android.graphics.RectF
import android.view.HapticFeedbackConstants
import app.choreography.ui3.ChoreographyScreens
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import app.crew.editor.RotatedRect
import app.choreo.ui.SelectionUiState

class StageSelectionUpdater(
    private val fragment: StageScrollFragment,
) : suspend (SelectionUiState) -> Unit {
    override suspend operator fun invoke(event: SelectionUiState) {
        // A state without a rectangle leaves both selections unchanged.
        val multiSelectBounds = event.multiSelectRect ?: return

        val selectableDancerViews = linkedSetOf<String>()
        fragment.dancerViews.forEach { (id, view) ->
            val location = intArrayOf(0, 0)
            val rect = android.graphics.Rect()

            view.getLocationInWindow(location)
            view.getGlobalVisibleRect(rect)

            // The window position is shifted by half the visible size to get the test point, e.g.
            // a view at (100, 200) with a 40x40 visible rect is tested at (120, 220).
            location[0] = location[0] + rect.width() / 2
            location[1] = location[1] + rect.height() / 2

            // Check if center of dancer view is contained within the drag bounds.
            if (multiSelectBounds.contains(
                    location[0].toFloat(),
                    location[1].toFloat(),
                )
            ) {
                selectableDancerViews.add(id)
            }
        }

        val selectablePropViews = linkedSetOf<String>()
        // Props are tested only when the binding and its prop container exist; otherwise the prop
        // set stays empty and any selected props are removed below without haptics.
        fragment.binding?.propContainer?.let {
            val zoom = fragment.binding!!.zoomLayout.realZoom
            val location = intArrayOf(0, 0)
            it.getLocationOnScreen(location)

            val stageLayoutOrigin =
                android.graphics.PointF(
                    location[0].toFloat(),
                    location[1].toFloat(),
                )

            // The rectangle is moved from screen space into the container's unzoomed space by
            // subtracting the container's screen origin and then dividing by zoom, so a left edge
            // of 300 with origin x 100 and zoom 2 becomes 100.
            val prePanSelectionBounds =
                RectF(
                    (multiSelectBounds.left - stageLayoutOrigin.x) / zoom,
                    (multiSelectBounds.top - stageLayoutOrigin.y) / zoom,
                    (multiSelectBounds.right - stageLayoutOrigin.x) / zoom,
                    (multiSelectBounds.bottom - stageLayoutOrigin.y) / zoom,
                )
            // An unrotated shape centred on the mapped rectangle's midpoint lets the same overlap
            // check be used as for the rotated prop views.
            val rotatedRect =
                RotatedRect(
                    PointF(
                        (prePanSelectionBounds.left + prePanSelectionBounds.right) / 2,
                        (prePanSelectionBounds.top + prePanSelectionBounds.bottom) / 2,
                    ),
                    m0.f_2(d2.c_2.b(
                        prePanSelectionBounds.width(),
                        prePanSelectionBounds.height(),
                    )).real,
                    0f,
                )

            fragment.propViews.forEach { (id, view) ->
                if (ChoreographyScreens.shapesOverlap(
                        rotatedRect,
                        StageScrollFragment.getRotatedRect(view),
                    )
                ) {
                    selectablePropViews.add(id)
                }
            }
        }

        // Compared by id set, so haptics and updates happen when the set of dancers inside
        // changes.
        if (selectableDancerViews != fragment.dancerPositionViewModel.dancerSelectionState.value.keys) {
            fragment.binding?.dancerContainer?.performHapticFeedback(
                HapticFeedbackConstants.CONTEXT_CLICK,
            )
            // These are the ids selected before but no longer inside the rectangle, removed after
            // the new ids are selected.
            val removedDancers = LinkedHashSet(fragment.dancerPositionViewModel.dancerSelectionState.value.keys)
            removedDancers.removeAll(selectableDancerViews)

            // An empty result selects nothing, so only the removal step runs.
            if (selectableDancerViews.isNotEmpty()) {
                fragment.dancerPositionViewModel.selectByIds(selectableDancerViews)
            }
            if (removedDancers.isNotEmpty()) {
                fragment.dancerPositionViewModel.selectionRepository.removeStages(removedDancers)
            }
        }

        // This is the same diff as for dancers, run against the prop selection; the prop ids are
        // also passed to selectByIds.
        if (selectablePropViews != fragment.dancerPositionViewModel.propSelectionState.value.keys) {
            fragment.binding?.propContainer?.performHapticFeedback(
                HapticFeedbackConstants.CONTEXT_CLICK,
            )
            val removedProps = LinkedHashSet(fragment.dancerPositionViewModel.propSelectionState.value.keys)
            removedProps.removeAll(selectablePropViews)

            if (selectablePropViews.isNotEmpty()) {
                fragment.dancerPositionViewModel.selectByIds(selectablePropViews)
            }
            if (removedProps.isNotEmpty()) {
                fragment.dancerPositionViewModel.selectionRepository.removeStages(removedProps)
            }
        }
    }
}

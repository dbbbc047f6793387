/*
 * Applies selection events from the view model to the stage fragment's views. A transform change
 * hands the transform map to the fragment's dancer preview. It then moves, resizes and rotates
 * each affected prop view directly, flagging props that no longer overlap the padded stage area. A
 * transform end starts a coroutine that commits dancers and then props. A reset writes the current
 * on-screen positions of selected dancers and props back into dancer origins and prop coordinates.
 */
package app.stage2

import android.graphics.PointF
import androidx.lifecycle.viewModelScope
import app.choreography.ui3.ChoreographyScreens
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import app.crew.editor.RotatedRect
import kotlinx.coroutines.launch
import app.ui.helpers.ComposeHelpers
import app.choreo.ui.SelectionEvent
import app.choreo.ui.SelectionTransformChanged
import app.choreo.ui.SelectionTransformEnded
import app.choreo.ui.StageResetEvent
import androidx.compose.ui.geometry.Size

class StageStateCollector(
    private val fragment: StageScrollFragment,
) : suspend (SelectionEvent) -> Unit {
    override suspend operator fun invoke(event: SelectionEvent) {
        when (event) {
            is SelectionTransformChanged -> {
                val transformDict = event.transformDict

                // Entries whose id has no prop view are skipped by the loop below.
                fragment.previewDancerPositions(transformDict)

                // The length passes through Int, so a fractional value would be truncated, e.g.
                // 812.7 becomes 812f.
                val timelineLength = fragment.stageViewModel.timelineLength.value.toInt().toFloat()
                transformDict.forEach { (id, data) ->
                    val propView = fragment.propViews[id] ?: return@forEach

                    // The center change is applied as a delta, new minus origin, so a move from
                    // (50, 50) to (80, 40) gives (30, -10), which is added to the components of
                    // xy; the casts here and below throw ClassCastException if a change holds
                    // another type.
                    data.centers?.let { change ->
                        val newValue = change.newValue as PointF
                        val originValue = change.originValue as PointF
                        val newCenter = PointF(newValue.x, newValue.y)
                        newCenter.offset(-originValue.x, -originValue.y)
                        val halfExtent =
                            m0.c_2.b(d9.q_2.f(propView.width.toFloat(), propView.height.toFloat()), 2f)
                        val xy =
                            m0.c_2.h(
                                ComposeHelpers.scaledPosition(propView.prop, timelineLength),
                                halfExtent,
                            )

                        propView.x =
                            newCenter.x + m0.c_2.e(xy)
                        propView.y =
                            newCenter.y + m0.c_2.f(xy)

                        // Without a stage layout the prop is never flagged as out of bounds.
                        val isOutOfBounds =
                            fragment._binding?.propContainer?.let { layoutFl ->
                                val edgePadding = fragment.stageViewModel.timelineLength.value.toInt() / 2
                                // A prop counts as out of bounds when its rotated rect misses an
                                // unrotated area centred in the container and inset by half the
                                // timeline length on each side; integer division makes a length of
                                // 101 an inset of 50, so a 1000-wide container leaves a 900-wide
                                // area.
                                !ChoreographyScreens.shapesOverlap(
                                    StageScrollFragment.getRotatedRect(propView),
                                    RotatedRect(
                                        PointF(layoutFl.width / 2f, layoutFl.height / 2f),
                                        m0.f_2(d2.c_2.b(
                                            layoutFl.width - (edgePadding * 2f),
                                            layoutFl.height - (edgePadding * 2f),
                                        )).real,
                                        0f,
                                    ),
                                )
                            } ?: false
                        propView.outOfBounds = isOutOfBounds
                    }

                    data.sizes?.let { change ->
                        val newValue = change.newValue as Size
                        propView.setSize(newValue)
                    }

                    // The value is converted from radians to the view's degrees, so π/2 becomes
                    // 90.
                    data.rotations?.let { change ->
                        val newValue = change.newValue as Float
                        propView.rotation =
                            Math.toDegrees(newValue.toDouble()).toFloat()
                    }
                }
            }
            is SelectionTransformEnded -> {
                // Runs the end-of-transform callback inside the stage view model's scope.
                val stageViewModel = fragment.stageViewModel
                // invoke returns as soon as the coroutine is launched, without waiting for it;
                // inside, dancer positions are committed before prop positions.
                stageViewModel.viewModelScope.launch {
                    fragment.commitDancerPositions(event.transformDict, event.shouldSnapToGridIfEnabled)
                    fragment.commitPropPositions(event.transformDict)
                }
            }
            StageResetEvent -> {
                val timelineLength = fragment.stageViewModel.timelineLength.value.toInt()
                fragment.dancerPositionViewModel.dancerSelectionState.value.keys.forEach { symbol ->
                    val dancerView = fragment.dancerViews[symbol] ?: return@forEach

                    val newRect = PointF(dancerView.x, dancerView.y)
                    // The origin is the view's top-left shifted by half its diameter, e.g. x 10, y
                    // 20 and diameter 30 give (25, 35).
                    val padAmount = dancerView.diameter / 2

                    val newOffset = PointF(newRect.x, newRect.y)
                    newOffset.offset(padAmount, padAmount)
                    dancerView.origin = newOffset
                }
                fragment.dancerPositionViewModel.propSelectionState.value.keys.forEach { propId ->
                    val propEntityView = fragment.propViews[propId] ?: return@forEach
                    val scaledSize =
                        ComposeHelpers.scaledSize(propEntityView.prop, timelineLength.toFloat())
                    // The prop is replaced with a modified copy rather than edited in place, and
                    // the copy is assigned back to the view below.
                    val resetProp = propEntityView.prop.copy(false)
                    // Stored coordinates are normalised by the timeline length, e.g. a view x of
                    // 150 plus half of a 100 taken from the scaled size, over a length of 500,
                    // gives 0.4.
                    resetProp.xCoordinate =
                        (propEntityView.x + m0.f_2.f(scaledSize) / 2) /
                            timelineLength.toFloat()
                    resetProp.yCoordinate =
                        (propEntityView.y + m0.f_2.d(scaledSize) / 2) /
                            timelineLength.toFloat()
                    propEntityView.prop = resetProp
                }
            }
        }
    }
}

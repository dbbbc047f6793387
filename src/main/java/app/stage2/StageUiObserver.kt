/*
 * One observer class serves many stage settings. The event code picks which setting the observed
 * value drives, and onChanged casts the value to that setting's type before pushing it to the
 * fragment's views. Codes 0 to 3 take Booleans, 4 a StageDimensions, 5 a StageGrid, and 6, 7 and
 * every other code an Int. Each instance must therefore observe data of the matching type, or the
 * cast throws.
 */
package app.stage2

import android.view.View
import androidx.lifecycle.Observer
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import choreography.properties.StageDimensions
import choreography.properties.StageGrid

class StageUiObserver(
    private val fragment: StageScrollFragment,
    private val event: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (event) {
            0 -> {
                val enabled = value as Boolean
                // With no binding the change is dropped; the ghost views and applyGridSize below
                // do not go through binding.
                fragment.binding?.dimOverlay?.let {
                    it.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
                }
            }
            1 -> {
                val enabled = value as Boolean
                fragment.binding?.stageView?.setIsGridShown(enabled)
            }
            2 -> {
                val enabled = value as Boolean
                // Ghosts are hidden with INVISIBLE rather than GONE, so they keep their layout
                // space.
                fragment.ghostViews.values.forEach { ghost ->
                    ghost.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
                }
            }
            3 -> {
                val enabled = value as Boolean
                fragment.binding?.stageView?.setIsAudienceOnTop(enabled)
            }
            4 -> {
                fragment.applyGridSize(value as StageDimensions)
            }
            5 -> {
                val stageGrid = value as StageGrid
                fragment.binding?.stageView?.setStageGrid(stageGrid)
            }
            6 -> {
                val squares = value as Int
                fragment.binding?.stageView?.setSidestageSquares(squares)
            }
            7 -> {
                val squares = value as Int
                fragment.binding?.stageView?.setFrontstageSquares(squares)
            }
            else -> {
                // Every code other than 0 to 7, e.g. 8 or -1, sets the backstage squares.
                val squares = value as Int
                fragment.binding?.stageView?.setBackstageSquares(squares)
            }
        }
    }
}

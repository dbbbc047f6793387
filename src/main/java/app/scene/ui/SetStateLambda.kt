/*
 * Implements one Function1 used as a Compose callback that writes into a MutableState, with index
 * choosing how the argument is converted. Text indices ignore input over their length limit;
 * layout indices store window bounds, root bounds or size; 4 and 5 return a PopupType instead of
 * writing.
 */
package app.scene.ui

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import app.scene.PopupType
import io.github.sceneview.SceneView

// One callback class for several states; [index] selects what is written into [state].
class SetStateLambda<T>(private val state: MutableState<T>, private val index: Int) : Function1<Any?, Any>
{
	/**
	 * Casts are unchecked, so a mismatched index and state type fails only when the stored value
	 * is read.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any
	{
		when(index)
		{
			// Crew title, at most 30 characters.
			0 -> { if((p1 as String).length <= 30) state.value = p1 as T }
			// Title text, at most 25 characters.
			1 ->
			{
				// A 26-character string leaves the state unchanged, so the field stops accepting
				// input.
				if((p1 as String).length <= 25)
					state.value = p1 as T
			}
			// Notes text, at most 200 characters.
			2 ->
			{
				if((p1 as String).length <= 200)
					state.value = p1 as T
			}
			3 -> 
			{
				val layoutCoordinates = p1 as LayoutCoordinates
				val locationOfImage = layoutCoordinates.localToWindow(Offset.Zero)
				val size = layoutCoordinates.size
				// A node at window position (10, 20) sized 100×50 gives RectF(10, 20, 110, 70).
				val rectImage = RectF(locationOfImage.x, locationOfImage.y, locationOfImage.x + size.width, locationOfImage.y + size.height)
				state.value = rectImage as T
			}
			// These two branches return early without writing the state.
			4 -> { return PopupType(state, 0) }
			5 -> { return PopupType(state, 1) }
			6 -> { state.value = (p1 as SceneView) as T }
			7 -> { state.value = (p1 as LayoutCoordinates).boundsInRoot() as T }
			8 -> { state.value = (p1 as LayoutCoordinates).boundsInRoot() as T }
			9 -> { state.value = (p1 as LayoutCoordinates).size as T }
			10 -> { state.value = p1 as T }
			else -> { state.value = (p1 as LayoutCoordinates).boundsInRoot() as T }
		}
		// Every index except 4 and 5 returns Unit; unlisted indices store root bounds, as 7 and 8
		// do.
		return Unit
	}
}

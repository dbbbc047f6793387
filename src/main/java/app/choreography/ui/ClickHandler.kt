/*
 * Dispatches a view click to one of several actions chosen by the variant number, casting the
 * stored target to the type that variant expects. The variants cover invoking a plain function,
 * clearing or toggling a text field's end icon, opening a dropdown, forwarding to a player control
 * view, editing track selection parameters, opening settings sub-menus and starting overflow
 * animations. The variant and target are fixed at construction, so a target of the wrong type only
 * fails, with a ClassCastException, on the first click.
 */
package app.choreography.ui

import com.alvatro.obnerel.R
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.datepicker.l_2
import exoplayer.ExoPlayerImpl
import mediacore.BasePlayer
import playerui.ControlViewLayoutManager
import playerui.PlayerControlView
import playerui.SettingViewHolder
import playerui.TrackSelectionAdapter
import textfield.ClearTextEndIconDelegate
import textfield.DropdownEndIconDelegate
import textfield.PasswordToggleEndIconDelegate
import trackselection.TrackSelectionParameters
import trackselection.TrackSelectionParametersBuilder

/**
 * Click listener whose behaviour is chosen by [variant].
 */
class ClickHandler(val variant: Int, val target: Any?) : View.OnClickListener {

    /**
     * The clicked view is read only in the default branch, where its id picks the overflow
     * animator; every other branch acts on the target alone.
     */
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                // Variant 0 expects a no-argument function, such as the callback PropViewFactory
                // passes; its return value is ignored.
                val function = target as Function0<*>
                function.invoke()
            }
            1 -> {
                (target as l_2).T()
                throw NullPointerException()
            }
            2 -> {
                // Clearing happens only when the delegate has an edit text, and refreshIconState
                // then runs so the end icon matches the emptied text; with no edit text the click
                // does nothing.
                val delegate = target as ClearTextEndIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    delegate.refreshIconState()
                }
            }
            3 -> (target as DropdownEndIconDelegate).toggleDropdown()
            4 -> {
                val delegate = target as PasswordToggleEndIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The selection end is read before the transformation method is swapped so the
                    // cursor can be put back afterwards; a negative value means there is no
                    // selection, and it is not restored.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // Each click flips the field: if the text is masked by a
                    // PasswordTransformationMethod the mask is removed, otherwise the shared
                    // instance is applied.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText!!.transformationMethod = null
                    } else {
                        delegate.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText!!.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            5 -> PlayerControlView.onButtonClicked(target as PlayerControlView)
            6 -> {
                // Variant 6 acts only when a player exists and command 29 is available; it clears
                // overrides of type 1, enables that type, sets settings subtitle 1 to the auto
                // label and closes the settings window.
                val controlView = (target as TrackSelectionAdapter).controlView
                val player = controlView.player
                // 29 is the command id checked before changing track selection.
                if (player != null && (player as BasePlayer).isCommandAvailable(29)) {
                    // The current parameters are copied into a builder and edited there, and a new
                    // TrackSelectionParameters built from the builder replaces them on the player.
                    val parameters = (controlView.player as ExoPlayerImpl).getTrackSelectionParameters()
                    val currentPlayer = controlView.player
                    val builder = TrackSelectionParametersBuilder(parameters)
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeEnabled(1)
                    val updated = TrackSelectionParameters(builder)
                    (currentPlayer as ExoPlayerImpl).setTrackSelectionParameters(updated)
                    val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.settingsAdapter.subTexts[1] = string
                    controlView.settingsWindow.dismiss()
                }
            }
            7 -> {
                val holder = target as SettingViewHolder
                // Position stays -1 unless the holder has a binding adapter and sits in a
                // RecyclerView with an adapter, the lookup returns something other than -1, and
                // the binding adapter is that exact adapter instance.
                var position = -1
                if (holder.bindingAdapter != null) {
                    val recyclerView = holder.ownerRecyclerView
                    if (recyclerView != null) {
                        val adapter = recyclerView.adapter
                        if (adapter != null) {
                            val adapterPosition = holder.ownerRecyclerView!!.G(holder)
                            if (adapterPosition != -1 && holder.bindingAdapter === adapter) {
                                position = adapterPosition
                            }
                        }
                    }
                }
                val controlView = holder.controlView
                val anchor = controlView.settingsButton
                // Row 0 opens the playback speed list and row 1 the audio track list, both
                // anchored to the settings button; checkNotNull throws IllegalStateException if
                // the button is null. Any other row, including -1, only dismisses the window.
                if (position == 0) {
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, checkNotNull(anchor))
                } else if (position == 1) {
                    controlView.displaySettingsWindow(controlView.audioTrackAdapter, checkNotNull(anchor))
                } else {
                    controlView.settingsWindow.dismiss()
                }
            }
            8 -> {
                // Follows the same guarded copy, edit and set steps as variant 6, but clears
                // overrides of type 3, sets ignoredSelectionFlags to -3 and changes no subtitle
                // before dismissing.
                val controlView = (target as TrackSelectionAdapter).controlView
                val player = controlView.player
                if (player != null && (player as BasePlayer).isCommandAvailable(29)) {
                    val parameters = (controlView.player as ExoPlayerImpl).getTrackSelectionParameters()
                    val currentPlayer = controlView.player
                    val builder = TrackSelectionParametersBuilder(parameters)
                    builder.clearOverridesOfType(3)
                    builder.ignoredSelectionFlags = -3
                    val updated = TrackSelectionParameters(builder)
                    (currentPlayer as ExoPlayerImpl).setTrackSelectionParameters(updated)
                    controlView.settingsWindow.dismiss()
                }
            }
            else -> {
                // The default branch covers every variant above 8 and every negative one. It
                // resets the hide timer on each click, then starts the show or hide overflow
                // animator by view id; any other id only resets the timer.
                val layoutManager = target as ControlViewLayoutManager
                layoutManager.resetHideTimer()
                if (view.id == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start()
                }
            }
        }
    }
}

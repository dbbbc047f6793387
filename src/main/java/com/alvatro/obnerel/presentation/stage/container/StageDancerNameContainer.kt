/*
 * ConstraintLayout that never handles touches itself, so events reaching its onTouchEvent go back
 * unhandled to its parent.
 */
package com.alvatro.obnerel.presentation.stage.container

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class StageDancerNameContainer(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    override fun onTouchEvent(event: MotionEvent?): Boolean = false

}

/*
 * Plain ConstraintLayout with the two-argument constructor XML inflation uses and no default
 * style.
 */
package com.alvatro.obnerel.presentation.stage.container

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class StageDancerContainer(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

}

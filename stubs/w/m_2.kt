// Stub: minified name of androidx.compose.foundation.gestures.DefaultFlingBehavior (internal): the
// fling behaviour over a decay spec.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior

class m_2(decaySpec: DecayAnimationSpec<Float>) : FlingBehavior by DefaultFlingBehavior(decaySpec)

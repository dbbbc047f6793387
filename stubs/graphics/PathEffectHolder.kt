// Stub: Compose's android PathEffect wrapper (AndroidPathEffect, internal): toComposePathEffect.
package graphics

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

fun PathEffectHolder(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()

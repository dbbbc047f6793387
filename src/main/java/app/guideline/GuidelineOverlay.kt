package app.guideline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.hilt.navigation.compose.hiltViewModel
import app.review.LambdaDispatcher

/**
 * The rotation guideline over the stage: the line of the angle that the last rotation step snapped
 * to (RotationStep writes it), drawn by LambdaDispatcher kind 10, with one haptic tick per snap
 * (GuidelineSnapUpdater). Written from those two, which nothing in the program composed.
 */
@Composable
fun GuidelineOverlay(holder: GuidelineStateHolder = hiltViewModel()) {
    val data = holder.state.collectAsState().value.rotationSnapData
    val haptic = LocalHapticFeedback.current
    val didSnap = remember { mutableStateOf(false) }
    LaunchedEffect(data) { GuidelineSnapUpdater(data, haptic, didSnap)() }
    if (data != null && data.didSnap) {
        @Suppress("UNCHECKED_CAST")
        Canvas(Modifier.fillMaxSize(), LambdaDispatcher(10, data) as (DrawScope) -> Unit)
    }
}

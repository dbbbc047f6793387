package choreography.ui

import U.call
import U.c0_2
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.DisposableEffect
import android.view.Choreographer
import choreographer.PlayEffectObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import app.choreography.ui2.StageConfigViewModel
import app.player.AnimationLoop
import app.player.SecondaryAnimationLoop
import app.player.StageEvent
import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import U.s_2
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import app.stage.ui.ComposeHelper
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreo.ui.StageViewModel
import app.player.PlayerViewModel
import app.main.MainViewModel
import app.messages.MessageSink
import app.review.EditorActionRunner
import app.stage.ui.FormationUi
import kotlinx.collections.immutable.toImmutableList
import app.stage.ChoreographyViewModel
import app.ui.theme.currentColors

/*
 * Composables of the player and stage screens that the minifier had merged into library classes
 * (J_2.R, J_2.P, z5.b_2.i). They take the lowered form of AbstractValueDecoder's composables
 * (view models: null = the screen's own, composer, changed).
 */

/**
 * The formation timeline under the player: one block per formation, as wide as its hold plus its
 * transition (FormationUi.showStageView: a tap selects it), then the add-formation button
 * (EditorActionRunner kind 2), over the music's waveform while it is shown. Its scroll is the play
 * position (px at pixelsPerSecond, at its left edge): a drag seeks the player (PositionCollector),
 * snap requests move it (J7.TimelineSnapEffect).
 */
@Suppress("UNUSED_PARAMETER")
fun FormationTimeline(
    playerViewModel: PlayerViewModel?,
    scrollState: ScrollState,
    choreographyViewModel: ChoreographyViewModel?,
    stageViewModel: StageViewModel?,
    composer: s_2,
    changed: Int,
) = composer.call {
    val player = playerViewModel ?: hiltViewModel<PlayerViewModel>()
    val choreography = choreographyViewModel ?: hiltViewModel<ChoreographyViewModel>()
    val messageSink = hiltViewModel<MessageSink>()
    val mainViewModel = hiltViewModel<MainViewModel>()
    val context = LocalContext.current
    val formations by choreography.formations.collectAsState()
    val pixelsPerSecond by player.pixelsPerBeatFlow.collectAsState()
    val stageDimensions by choreography.gridSize.collectAsState()
    val offsets by player.formationOffsetsFlow.collectAsState()
    val playhead by player.playbackPositionFlow.collectAsState()
    val track = remember(player) { StageEvent(player) }
    val waveformShown by choreography.mirror.collectAsState()
    LaunchedEffect(scrollState) { snapshotFlow { scrollState.value }.collect { player.setPlaybackPosition(it) } }
    LaunchedEffect(scrollState) { J7.TimelineSnapEffect(scrollState, player, null).invoke(this) }
    // While playing, the timeline follows the music frame by frame (or, without music or past its
    // end, the clock from where playing started): PlayEffectObserver -> PlayEffectFrameCallback ->
    // PlayEffectCoroutine.
    val playing by player.mediaPlayerStateFlow.collectAsState()
    val frameScope = rememberCoroutineScope()
    val playFlag = remember { mutableStateOf(false) }
    val startTimeRef = remember { Ref.LongRef() }
    val positionRef = remember { Ref.IntRef() }
    val pastAudioState = remember { mutableStateOf(false) }
    val hasAudioState = remember { mutableStateOf(false) }
    val loopRunningState = remember { mutableStateOf(false) }
    // A seek while playing (a snap request that J7.TimelineSnapEffect served) moves the clock's anchor there; collected
    // on the view model's scope, so that J7.TimelineSnapEffect's report does not wait for this composition's effects.
    DisposableEffect(scrollState) {
        val anchorJob = player.viewModelScope.launch { player.scrollEvents.collect { startTimeRef.element = System.currentTimeMillis(); positionRef.element = it ?: scrollState.value } }
        onDispose { anchorJob.cancel() }
    }
    LaunchedEffect(playing) {
        playFlag.value = playing
        if (playing) {
            startTimeRef.element = System.currentTimeMillis()
            positionRef.element = scrollState.value
            pastAudioState.value = false
            hasAudioState.value = player.mediaPlayer.duration > 0
            PlayEffectObserver(
                playFlag, Choreographer.getInstance(), player.mediaPlayer, frameScope, startTimeRef, positionRef,
                scrollState, pixelsPerSecond, pastAudioState, hasAudioState, loopRunningState,
            ).run()
        }
    }
    Box(Modifier.fillMaxWidth().height(56.dp).horizontalScroll(scrollState)) {
        if (waveformShown) ComposeHelper.MusicWaveform(player)
        Row(Modifier.fillMaxHeight()) {
            formations.forEachIndexed { index, formation ->
                Box(Modifier.fillMaxHeight()) {
                    FormationUi.showStageView(Modifier.fillMaxHeight(), formation.toSnapshot(), pixelsPerSecond, index, stageDimensions)
                    FormationEdges(index, formation, offsets.getOrElse(index) { 0 }, pixelsPerSecond, playhead, track, choreography)
                }
            }
            val runner = EditorActionRunner(choreography, messageSink, mainViewModel, formations.toImmutableList(), context)
            Icon(
                Icons.Filled.Add,
                contentDescription = "Add formation button",
                modifier = Modifier.padding(8.dp).size(40.dp).clickable { runner.invoke() },
                tint = currentColors().textColor,
            )
            // Room to scroll the timeline's end to the play position.
            Spacer(Modifier.width(LocalConfiguration.current.screenWidthDp.dp))
        }
    }
}

/** Width (dp) of the grip on each edge of a formation block. */
private const val EDGE_WIDTH = 16f

/**
 * The two edges of formation [index]'s block, which starts [start] px into the timeline: dragging
 * the hold's edge (AnimationLoop) or the transition's (SecondaryAnimationLoop) changes that time;
 * the playhead is the snap target. While an edge is dragged, both stay where the drag began.
 */
@Composable
private fun FormationEdges(
    index: Int,
    formation: Formation,
    start: Int,
    pixelsPerSecond: Int,
    playhead: Int,
    track: StageEvent,
    choreography: ChoreographyViewModel,
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val stageConfig = hiltViewModel<StageConfigViewModel>()
    val mainViewModel = hiltViewModel<MainViewModel>()
    val savedInput = remember { Ref.ObjectRef<Formation>() }
    val snapped = remember { Ref.BooleanRef() }
    val holdLive = remember { c0_2(0.0) }
    val holdEdge = remember { c0_2(start + formation.staticDuration * pixelsPerSecond) }
    val endLive = remember { c0_2(0.0) }
    val endEdge = remember { c0_2(start + formation.totalDuration * pixelsPerSecond) }
    val offset = remember { mutableStateOf(start) }
    val target = remember { mutableStateOf(0.0) }
    // Read here, so the end of a drag recomposes the edges onto the stored times.
    val idle = track.dragTime.k().isNaN()
    SideEffect {
        if (idle) {
            offset.value = start
            holdEdge.l(start + formation.staticDuration * pixelsPerSecond)
            endEdge.l(start + formation.totalDuration * pixelsPerSecond)
        }
        target.value = playhead.toDouble() / pixelsPerSecond
    }
    // Kept while their inputs stay, so a recomposition during a drag does not restart the gesture.
    val hold = remember(index, pixelsPerSecond, playhead, choreography) {
        AnimationLoop(
            savedInput, choreography, index, snapped, context, false, false, pixelsPerSecond, holdLive, holdEdge, endLive, endEdge,
            track, stageConfig, mainViewModel, offset, EDGE_WIDTH, playhead, haptic, target,
        )
    }
    val transition = remember(index, pixelsPerSecond, playhead, choreography) {
        SecondaryAnimationLoop(
            savedInput, choreography, index, snapped, context, false, false, pixelsPerSecond, holdLive, holdEdge, endLive, endEdge,
            track, stageConfig, mainViewModel, offset, EDGE_WIDTH, playhead, haptic, target,
        )
    }
    for ((edge, loop, description) in listOf(Triple(holdEdge, hold, "Hold edge"), Triple(endEdge, transition, "Transition edge"))) {
        Box(
            Modifier
                .offset { IntOffset((edge.k() - offset.value - EDGE_WIDTH * density / 2).roundToInt(), 0) }
                .width(EDGE_WIDTH.dp)
                .fillMaxHeight()
                .semantics { contentDescription = "$description ${index + 1}" }
                .pointerInput(loop, loop),
        )
    }
}

/** The rectangle of a multi-selection in progress, outlined over the stage. */
@Suppress("UNUSED_PARAMETER")
fun SelectionRect(rect: RectF, composer: s_2, changed: Int) = composer.call {
    val color = currentColors().accentColor
    Canvas(Modifier.fillMaxSize()) {
        drawRect(color.copy(alpha = 0.15f), Offset(rect.left, rect.top), Size(rect.width(), rect.height()))
        drawRect(color, Offset(rect.left, rect.top), Size(rect.width(), rect.height()), style = Stroke(2.dp.toPx()))
    }
}

/** The tools of a multi-selection: the selection toolbar (FormationUi.showSelectionToolbar) at the bottom of the stage. */
@Suppress("UNUSED_PARAMETER")
fun SelectionTools(stageViewModel: StageViewModel?, composer: s_2, changed: Int) = composer.call {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        app.stage.ui.FormationUi.showSelectionToolbar(Modifier, stageViewModel ?: hiltViewModel())
    }
}

@Suppress("unused")
private val Unused = Color.Unspecified

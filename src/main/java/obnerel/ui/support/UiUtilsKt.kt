/*
 * Supplies the app's Compose screens with three kinds of code: a multi-lane lazy measure pass,
 * composable building blocks, and geometry, colour, typeface, icon, lifecycle and argument-check
 * helpers. layoutLazyItems leans on indexOfMax, indexOfMinPositive, maxInRange and offsetAll. It
 * reads lane ranges packed as two ints in one Long, and may call itself once more when
 * shouldRetryLayout asks. The composables share one shape: composer.Y first, then either skip or
 * emit, then a restart object handed to the scope from composer.u(). computeTransformState builds
 * on getViewBounds, and the two icon getters fill top-level cache fields on first use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // LayoutWeightElement (RowScope.weight inlined)

package obnerel.ui.support

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.LayoutDirection
import com.alvatro.obnerel.R
import actions.ActionsDialogRestart
import actions.ActionsViewModel
import actions.ConfirmActionHandler
import actions.DismissActionHandler

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop

import counter.countLabel
import crew.CrewHeaderRestart
import ui.dialog.Orientation as ButtonOrientation
import ui.dialog.DialogButtonModel as DialogButton
import ui.dialog.dialogSurface as appDialog
import dividers.DoubleDividerRestart
import app.ui.editor.EditorViewModel
import geometry.ViewBounds

import kotlinx.coroutines.suspendCancellableCoroutine

import app.choreography.ClickAction
import navigation.AppNavigator
import app.colorpicker.PaletteBoxContent
import app.colorpicker.PaletteContentFunction
import picker.ColorPickHandler
import projects.ProjectsViewModel
import stage.SelectionActionClick
import stage.SelectionCountContent
import stage.SelectionPanelRestart
import app.choreo.ui.StageViewModel
import app.ui.theme.Dimens
import app.ui.theme.currentColors as appColors
import app.ui.theme.bodyTextStyle
import app.ui.theme.titleTextStyle
import U.call
import titles.TitleTextRestart
import app.crew.editor.SelectableItem
import app.crew.editor.TransformData

@JvmField
var sharedCache: SharedCache? = null

@JvmField
var sharedPool: K.u_2? = null

/**
 * Cache filled by getAddCircleOutlineIcon on its first call; once set, that getter returns it
 * without rebuilding the vector.
 */
@JvmField
var addCircleOutlineIcon: t0.e_2? = null

/**
 * Cache filled by getPlayArrowIcon on its first call; once set, that getter returns it without
 * rebuilding the vector.
 */
@JvmField
var playArrowIcon: t0.e_2? = null

/**
 * Returns the first index holding the largest value; ties keep the earlier index because the
 * comparison is strict. An empty array, or one holding only Int.MIN_VALUE, returns -1 since
 * nothing beats the starting max. Example: [3, 7, 7, 2] gives 1.
 */
fun indexOfMax(a: IntArray): Int {
    var index = -1
    var max = Int.MIN_VALUE

    var i = 0
    while (i < a.size) {
        if (max < a[i]) {
            index = i
            max = a[i]
        }
        i++
    }

    return index
}

/**
 * Returns the index of the smallest value that is neither Int.MIN_VALUE nor Int.MAX_VALUE, the
 * first one on ties. It returns -1 when no such value exists or the array is empty. Negative
 * values qualify, so [5, -1, 2] gives 1. layoutLazyItems uses this both for the lane with the
 * least offset and for the lane with the lowest start index, where -1 can win.
 */
fun indexOfMinPositive(a: IntArray): Int {
    var index = -1
    var minPositive = Int.MAX_VALUE

    var i = 0
    while (i < a.size) {
        if (Int.MIN_VALUE + 1 <= a[i] && a[i] < minPositive) {
            index = i
            minPositive = a[i]
        }
        i++
    }

    return index
}

/**
 * Linear blend: fraction 0 gives a, 1 gives b, and values outside 0..1 extrapolate. Example: a =
 * 2, b = 10, fraction 0.25 gives 0.25 * 10 + 0.75 * 2 = 4.
 */
fun lerpFloat(
    a: Float,
    b: Float,
    fraction: Float,
): Float = fraction * b + (1 - fraction) * a

/**
 * Rounds the step rather than the result and adds it to a. Example: a = 2, b = 10, t = 0.25 gives
 * 2 + round(2.0) = 4; a = 0, b = 3, t = 0.5 gives 0 + round(1.5) = 2.
 */
fun lerpInt(
    a: Int,
    b: Int,
    t: Float,
): Int = a + Math.round((b - a).toDouble() * t).toInt()

// find max value of iv in the packed range [start; end)
fun maxInRange(startIndex: Long, iv: IntArray): Int {
    // The high 32 bits give the inclusive start and the low 32 bits the exclusive end, the same
    // packing layoutLazyItems uses for lane spans. Example: (1 shl 32) or 3 scans indices 1 and 2.
    // An empty range, where start is not below end, returns Int.MIN_VALUE, so callers must pass at
    // least one lane.
    val l: Int = (startIndex shr 32).toInt()
    val r: Int = (startIndex and 0x00000000FFFFFFFFL).toInt()
    var max: Int = Int.MIN_VALUE
    var i: Int = l
    while (i < r) {
        max = kotlin.math.max(max, iv[i])
        i += 1
    }
    return max
}

/**
 * Returns a new typeface with its weight shifted by the system font-weight adjustment. It returns
 * null when the platform is below API 31, the adjustment is unset (Int.MAX_VALUE) or zero, or
 * typeface is null, and callers keep their own typeface on null. Example: weight 400 with
 * adjustment 300 passes 700 to d0.i_2.i with the bounds 1 and 1000, the weight range
 * Typeface.create accepts.
 */
fun adjustTypefaceWeight(
    config: Configuration,
    typeface: Typeface?,
): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 &&
        config.fontWeightAdjustment != Int.MAX_VALUE &&
        config.fontWeightAdjustment != 0 &&
        typeface != null
    ) {
        val weight = typeface.weight
        return Typeface.create(
            typeface,
            d0.i_2.i(config.fontWeightAdjustment + weight, 1, 1000),
            typeface.isItalic,
        )
    }
    return null
}

/**
 * Measures and places items in measure.r lanes. frontSpans holds each lane's start item index,
 * backSpans its offset, and startIdx the scroll to apply; only copies are changed. The pass fills
 * backwards until lanes reach the viewport start, measures each lane's first item and fills
 * forwards to the end. It then trims items before the viewport, re-anchors if content ends early,
 * and positions pinned and visible items. Every restart passes false for allowRestart, so
 * recursion is at most one level deep.
 */
fun layoutLazyItems(
    measure: D.k,
    startIdx: Int,
    frontSpans: IntArray,
    backSpans: IntArray,
    allowRestart: Boolean,
): D.n_2 {
    val measuredItems = measure.c
    val count = measuredItems.b.j().A
    val emptyItems = e9.x_2.v
    val emptyLines = e9.y_2.v
    val viewportSize = measure.h
    val state = measure.a
    val constraints = measure.e
    val measureScope = measure.g
    // With no items or no lanes, control drops to the empty layout at the end of the function.
    if (count > 0) {
        val laneCount = measure.r
        if (laneCount != 0) {
            // Accumulates every correction made to the requested scroll; it is compared with
            // state.n near the end to decide how much scroll was consumed.
            var scrollDelta = startIdx
            // Work on copies: the restart calls build their own arrays, and the empty-layout
            // branch returns frontSpans and backSpans untouched.
            val indices = java.util.Arrays.copyOf(frontSpans, frontSpans.size)
            val offsets = java.util.Arrays.copyOf(backSpans, backSpans.size)
            val laneInfo = measure.q

            // Move each lane's first index onto an item that belongs to that lane
            for (lane in indices.size - 1 downTo 0) {
                while (!(indices[lane] < count && laneInfo.e(indices[lane], lane))) {
                    indices[lane] = laneInfo.p(indices[lane], lane)
                }
                if (indices[lane] >= 0 && !measuredItems.b.c.x(indices[lane])) {
                    laneInfo.G(indices[lane], lane)
                }
            }

            // Apply the scroll to every lane: with startIdx 30, offsets [10, 40] become [-20, 10].
            offsetAll(-scrollDelta, offsets)
            // One collection per lane, created with 16 as its argument. Every item placed in a
            // lane is passed to that lane's collection, and the positioning loop later drains them
            // lane by lane.
            val lineLanes = Array(laneCount) { e9.m_2<D.q_2>(16) }
            val beforePadding = measure.j
            val negativeBeforePadding = -beforePadding
            // Offsets now count from the edge after the before-padding; beforePadding is added
            // back once backward filling has settled.
            offsetAll(negativeBeforePadding, offsets)
            var remeasureNeeded = false
            val placementProvider = measure.p
            val spacing = measure.m

            // Fill backwards while a lane does not reach the start of the viewport
            var gapLane = -1
            // A lane still needs filling when its offset is below max(-spacing, 0) and its index
            // is above 0; when no lane qualifies, the loop ends with gapLane -1. Example with
            // spacing 8: the bound is 0, so a lane at offset -5 with index 12 keeps the loop
            // going.
            while (true) {
                var searchLane = 0
                while (searchLane < indices.size &&
                    (offsets[searchLane] >= Math.max(-spacing, 0) || indices[searchLane] <= 0)
                ) {
                    searchLane++
                }
                if (searchLane >= indices.size) {
                    gapLane = -1
                    break
                }
                // The lane with the highest start index is extended first. Lanes at a different
                // index that lag behind it are raised to its offset, so the new item starts from a
                // common line.
                gapLane = indexOfMax(indices)
                val currentIndex = indices[gapLane]
                for (other in offsets.indices) {
                    if (indices[other] != indices[gapLane] && offsets[other] < offsets[gapLane]) {
                        offsets[other] = offsets[gapLane]
                    }
                }
                // A negative previous index means nothing precedes this lane's item, so
                // backfilling stops with gapLane still set.
                val previousIndex = laneInfo.p(currentIndex, gapLane)
                if (previousIndex < 0) {
                    break
                }
                val span = measure.a(measuredItems, previousIndex, gapLane)
                // The span packs the first lane in the high 32 bits and the exclusive end lane in
                // the low 32 bits. Example: (2 shl 32) or 4 covers lanes 2 and 3, so spanSize is
                // 2.
                val lastLane = (span and 0xFFFFFFFFL).toInt()
                val firstLane = (span shr 32).toInt()
                val spanSize = lastLane - firstLane
                // laneInfo.G receives -2 for an item covering more than one lane and the lane
                // number otherwise; the same convention is repeated at every placement below.
                laneInfo.G(previousIndex, if (spanSize != 1) -2 else firstLane)
                val item = placementProvider.c(previousIndex, span)
                // The item starts where the furthest of its covered lanes currently ends. Each
                // covered lane then ends item.n plus that lane's stored gap beyond that point.
                val currentLanePosition = maxInRange(span, offsets)
                val gaps = if (spanSize != 1) laneInfo.s(previousIndex) else null
                for (laneIdx in firstLane until lastLane) {
                    indices[laneIdx] = previousIndex
                    val gap = if (gaps == null) 0 else gaps[laneIdx]
                    offsets[laneIdx] = item.n + currentLanePosition + gap
                    // A remeasure is flagged once a lane's offset reaches minus the viewport size
                    // or lower, a whole viewport beyond the start.
                    if (viewportSize + offsets[laneIdx] <= 0) {
                        remeasureNeeded = true
                    }
                }
            }

            // If lane 0 ended past the padding edge, the requested scroll cannot be met. The
            // overshoot is taken out of scrollDelta and all offsets move so lane 0 sits on the
            // edge. Example: negativeBeforePadding -16 and firstOffset -40 give scrollDelta += -40
            // and offsets += 24.
            val firstOffset = offsets[0]
            if (firstOffset < negativeBeforePadding) {
                scrollDelta += firstOffset
                offsetAll(negativeBeforePadding - firstOffset, offsets)
            }
            offsetAll(beforePadding, offsets)
            if (gapLane == -1) {
                gapLane = e9.n_2.i0(0, indices)
            }
            // Restart once, after laneInfo.D(), with every index -1 and every offset equal to
            // gapLane's offset; passing false stops the nested call from restarting again.
            if (gapLane != -1 && shouldRetryLayout(indices, measure, offsets, gapLane) && allowRestart) {
                laneInfo.D()
                val restartOffset = offsets[gapLane]
                return layoutLazyItems(
                    measure, scrollDelta,
                    IntArray(indices.size) { -1 },
                    IntArray(offsets.size) { restartOffset },
                    false,
                )
            }

            // Forward-fill state: currentIndices starts at each lane's first index and
            // currentOffsets at the negated offset. A lane with offset 20 therefore starts filling
            // at -20.
            val currentIndices = java.util.Arrays.copyOf(indices, indices.size)
            val currentOffsets = IntArray(offsets.size) { -offsets[it] }
            // Items ending at or before minOffset lie entirely inside the before-padding plus
            // spacing, and those get item.l cleared.
            val minOffset = negativeBeforePadding + spacing
            val afterPadding = measure.k
            // The forward-fill target; a negative sum is clamped to 0.
            var maxOffset = viewportSize + afterPadding
            if (maxOffset < 0) {
                maxOffset = 0
            }

            // Measure the items that start each lane
            var minLaneIndex = indexOfMinPositive(currentIndices)
            // Visits lanes in ascending order of their start index, at most laneCount times. A
            // multi-lane item sets laneCounter to laneCount, ending the loop after it.
            var laneCounter = 0
            while (minLaneIndex != -1 && laneCounter < laneCount) {
                val currentSpan = currentIndices[minLaneIndex]
                var nextMinLaneIndex = -1
                var nextBestHeight = Int.MAX_VALUE

                for (k in currentIndices.indices) {
                    val spanH = currentIndices[k]
                    // The next lane is the one with the smallest index strictly above the current
                    // one, so lanes sharing an index are visited once. Example: indices [3, 3, 5]
                    // visit lane 0 and then lane 2.
                    if (currentSpan + 1 <= spanH && spanH < nextBestHeight) {
                        nextBestHeight = spanH
                        nextMinLaneIndex = k
                    }
                }

                // The counter rises for every visited lane. A negative index, such as the -1 a
                // restart passes in, is skipped below without measuring.
                laneCounter++
                if (currentSpan >= 0) {
                    val span = measure.a(measuredItems, currentSpan, minLaneIndex)
                    val item = placementProvider.c(currentSpan, span)
                    val lastLane = (span and 0xFFFFFFFFL).toInt()
                    val firstLane = (span shr 32).toInt()
                    val spanSize = lastLane - firstLane
                    laneInfo.G(currentSpan, if (spanSize != 1) -2 else firstLane)

                    val currentLanePosition = maxInRange(span, currentOffsets)
                    for (laneIdx in firstLane until lastLane) {
                        currentOffsets[laneIdx] = item.n + currentLanePosition
                        currentIndices[laneIdx] = currentSpan
                        lineLanes[laneIdx].Q(item)
                    }

                    // An item that starts before minOffset and whose first covered lane also ends
                    // at or before it lies fully inside the padding. Its item.l is cleared and a
                    // remeasure is requested.
                    if (currentLanePosition < minOffset && currentOffsets[firstLane] <= minOffset) {
                        item.l = false
                        remeasureNeeded = true
                    }

                    minLaneIndex = nextMinLaneIndex
                    if (spanSize != 1) {
                        laneCounter = laneCount
                    }
                } else {
                    minLaneIndex = nextMinLaneIndex
                }
            }

            // Measure further items until every lane reaches the end of the viewport
            while (currentOffsets.any { it < maxOffset || it <= 0 } || lineLanes.all { it.isEmpty() }) {
                // Each round extends the lane with the smallest end offset, using the index one
                // past the value e9.n_2.q0 returns for currentIndices. The loop stops once that
                // index reaches count. The all-empty test keeps the loop running while no lane has
                // received an item, even if every lane already meets maxOffset.
                val fillLane = indexOfMinPositive(currentOffsets)
                val itemIndex = e9.n_2.q0(currentIndices) + 1
                if (itemIndex >= count) {
                    break
                }
                val span = measure.a(measuredItems, itemIndex, fillLane)
                val lastLane = (span and 0xFFFFFFFFL).toInt()
                val firstLane = (span shr 32).toInt()
                val spanSize = lastLane - firstLane
                laneInfo.G(itemIndex, if (spanSize != 1) -2 else firstLane)
                val item = placementProvider.c(itemIndex, span)
                val currentLanePosition = maxInRange(span, currentOffsets)
                // For a multi-lane item, gaps records per lane how far the item's start lies
                // beyond that lane's end, and laneInfo.E stores them under the item's index.
                // Backfilling and trimming later add laneInfo.s(index) entries to offsets.
                // Example: covered lanes ending at 100 and 140 give a start of 140 and gaps 40 and
                // 0.
                val gaps: IntArray? = if (spanSize != 1) {
                    laneInfo.s(itemIndex) ?: IntArray(laneCount)
                } else {
                    null
                }
                for (laneIdx in firstLane until lastLane) {
                    if (gaps != null) {
                        gaps[laneIdx] = currentLanePosition - currentOffsets[laneIdx]
                    }
                    currentIndices[laneIdx] = itemIndex
                    currentOffsets[laneIdx] = item.n + currentLanePosition
                    lineLanes[laneIdx].Q(item)
                }
                laneInfo.E(itemIndex, gaps)
                if (currentLanePosition < minOffset && currentOffsets[firstLane] <= minOffset) {
                    item.l = false
                }
            }

            // Drop items that lie fully before the viewport
            for (lane in 0 until laneCount) {
                // Leading items with item.l false are removed while lineLane.B exceeds 1. Each
                // removal cuts offsets[lane] by the item's n plus its gap, keeping the offset
                // relative to the new first item. The lane's start index then becomes the first
                // remaining item's a, or -1.
                val lineLane = lineLanes[lane]
                while (lineLane.B > 1 && !lineLane.first().l) {
                    val removed = lineLane.a0()
                    val gaps = if (removed.f != 1) laneInfo.s(removed.a) else null
                    val offset = offsets[lane]
                    val gap = if (gaps == null) 0 else gaps[lane]
                    offsets[lane] = offset - (removed.n + gap)
                }
                val first = lineLane.T()
                indices[lane] = first?.a ?: -1
            }

            // Once any lane holds the final item, the trailing spacing is removed from every lane
            // end: with spacing 8, ends [500, 480] become [492, 472].
            for (index in currentIndices) {
                if (index == count - 1) {
                    offsetAll(-spacing, currentOffsets)
                    break
                }
            }

            // Content ends before the viewport end: scroll back and fill the start
            if (currentOffsets.all { it < viewportSize }) {
                // Every lane ends before the viewport end, so content shifts toward the end by the
                // gap after the longest lane. Example: viewport 1000 and longest end 900 give
                // shift 100, offsets -= 100 and currentOffsets += 100. The loop then backfills
                // lanes whose offset fell under beforePadding.
                val shift = viewportSize - currentOffsets[indexOfMax(currentOffsets)]
                offsetAll(-shift, offsets)
                offsetAll(shift, currentOffsets)
                var gapDetected = false
                while (true) {
                    if (offsets.any { it < beforePadding }) {
                        var fillLane = indexOfMinPositive(offsets)
                        val maxIndexLane = indexOfMax(indices)
                        // The lane with the smallest offset is filled, unless the highest-index
                        // lane has the same offset, in which case that lane is used. Differing
                        // offsets count as a gap, which can lead to a restart.
                        if (fillLane != maxIndexLane) {
                            if (offsets[fillLane] == offsets[maxIndexLane]) {
                                fillLane = maxIndexLane
                            } else {
                                gapDetected = true
                            }
                        }
                        var currentIndex = indices[fillLane]
                        // -1 marks an empty lane, so the search for a previous item starts from
                        // count, past the last item.
                        if (currentIndex == -1) {
                            currentIndex = count
                        }
                        val previousIndex = laneInfo.p(currentIndex, fillLane)
                        if (previousIndex >= 0) {
                            val span = measure.a(measuredItems, previousIndex, fillLane)
                            val lastLane = (span and 0xFFFFFFFFL).toInt()
                            val firstLane = (span shr 32).toInt()
                            val spanSize = lastLane - firstLane
                            laneInfo.G(previousIndex, if (spanSize != 1) -2 else firstLane)
                            val item = placementProvider.c(previousIndex, span)
                            val currentLanePosition = maxInRange(span, offsets)
                            val gaps = if (spanSize != 1) laneInfo.s(previousIndex) else null
                            for (laneIdx in firstLane until lastLane) {
                                // Covered lanes that end at different positions mean the item
                                // cannot sit flush on all of them, which is recorded as a gap.
                                if (offsets[laneIdx] != currentLanePosition) {
                                    gapDetected = true
                                }
                                lineLanes[laneIdx].P(item)
                                indices[laneIdx] = previousIndex
                                val gap = if (gaps == null) 0 else gaps[laneIdx]
                                offsets[laneIdx] = item.n + currentLanePosition + gap
                            }
                            continue
                        }
                        // Nothing precedes the chosen lane. The layout restarts from scratch at
                        // that lane's offset if a gap was seen or shouldRetryLayout asks;
                        // otherwise control falls through.
                        if ((gapDetected || shouldRetryLayout(indices, measure, offsets, fillLane)) && allowRestart) {
                            laneInfo.D()
                            val restartOffset = offsets[fillLane]
                            return layoutLazyItems(
                                measure, scrollDelta,
                                IntArray(indices.size) { -1 },
                                IntArray(offsets.size) { restartOffset },
                                false,
                            )
                        }
                    }
                    // Unlike the other restarts, this one keeps the current indices and offsets
                    // instead of resetting them.
                    if (gapDetected && allowRestart) {
                        laneInfo.D()
                        return layoutLazyItems(measure, scrollDelta, indices, offsets, false)
                    }
                    // The shift is recorded in the scroll total. If a lane offset is still
                    // negative, it is taken back out of scrollDelta and both offset arrays move by
                    // it, so the smallest lane offset becomes 0.
                    scrollDelta += shift
                    val minLaneOffset = offsets[indexOfMinPositive(offsets)]
                    if (minLaneOffset < 0) {
                        scrollDelta += minLaneOffset
                        offsetAll(minLaneOffset, currentOffsets)
                        offsetAll(-minLaneOffset, offsets)
                    }
                    break
                }
            }

            // scrollDelta is reported when it has the same sign as the rounded state.n and is no
            // larger in size; otherwise state.n is reported unchanged. Example with state.n 50.4:
            // scrollDelta 30 gives 30, 60 gives 50.4 and -10 gives 50.4.
            val consumedScroll: Float =
                if (Integer.signum(Math.round(state.n)) == Integer.signum(scrollDelta) &&
                    Math.abs(Math.round(state.n)) >= Math.abs(scrollDelta)
                ) {
                    scrollDelta.toFloat()
                } else {
                    state.n
                }

            // Negated offsets are the start positions used to place each lane's first item in the
            // positioning loop.
            val itemOffsets = java.util.Arrays.copyOf(offsets, offsets.size)
            for (i in itemOffsets.indices) {
                itemOffsets[i] = -itemOffsets[i]
            }

            // Skip items hidden behind the before-content padding
            if (beforePadding > spacing) {
                // Each lane is advanced past items hidden by the before-padding. It stops at the
                // position e9.q_2.X returns, at offset 0, or at an item larger than the remaining
                // offset. Example: offset 50 with items of 30 and 40 drops the offset to 20 and
                // moves the start to the second item. Only offsets and indices change; itemOffsets
                // keep the placement positions.
                for (lane in 0 until laneCount) {
                    val lineLane = lineLanes[lane]
                    val size = lineLane.B
                    var position = 0
                    while (position < size) {
                        val item = lineLane[position]
                        val gaps = laneInfo.s(item.a)
                        val gap = if (gaps == null) 0 else gaps[lane]
                        val itemSize = item.n + gap
                        if (position == e9.q_2.X(lineLane)) {
                            break
                        }
                        val offset = offsets[lane]
                        if (offset == 0 || offset < itemSize) {
                            break
                        }
                        offsets[lane] = offset - itemSize
                        position++
                        indices[lane] = lineLane[position].a
                    }
                }
            }

            val contentPadding = beforePadding + afterPadding
            val isVertical = measure.f
            // The cross axis comes from constraints alone. The main axis is the value e9.n_2.q0
            // gives for currentOffsets plus both paddings, passed with constraints through b_2.J
            // or b_2.I.
            var layoutWidth = if (isVertical) {
                a1.a_2.h(constraints)
            } else {
                android.support.v4.media.session.b_2.J(e9.n_2.q0(currentOffsets) + contentPadding, constraints)
            }
            var layoutHeight = if (isVertical) {
                android.support.v4.media.session.b_2.I(e9.n_2.q0(currentOffsets) + contentPadding, constraints)
            } else {
                a1.a_2.g(constraints)
            }
            val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
            // The end bound passed to every placed item. Example: main size 800, viewport 900 and
            // paddings 16 and 24 give 800 - 16 + 24 = 808.
            val visibleEnd = Math.min(mainAxisLayoutSize, viewportSize) - beforePadding + afterPadding

            // Pinned items placed before the visible ones
            var beforeOffset = itemOffsets[0]
            // Pinned items whose index precedes the lanes' starts are stacked backwards from lane
            // 0's start. The list is walked in reverse, each item subtracting its n from the
            // running offset. For items recorded with -1 or -2, every lane must start after them;
            // otherwise only their own lane is checked.
            val pinnedItems = measure.b
            var itemsBefore: MutableList<D.q_2>? = null
            for (i in pinnedItems.size - 1 downTo 0) {
                val pinnedIndex = (pinnedItems[i] as Number).toInt()
                val pinnedLane = laneInfo.t(pinnedIndex)
                val isBefore = if (pinnedLane == -2 || pinnedLane == -1) {
                    indices.all { it > pinnedIndex }
                } else {
                    indices[pinnedLane] > pinnedIndex
                }
                if (isBefore) {
                    val span = measure.a(measuredItems, pinnedIndex, 0)
                    if (itemsBefore == null) {
                        itemsBefore = ArrayList()
                    }
                    val item = placementProvider.c(pinnedIndex, span)
                    beforeOffset -= item.n
                    item.m(beforeOffset, 0, visibleEnd)
                    itemsBefore.add(item)
                }
            }
            val beforeItems: List<D.q_2> = itemsBefore ?: emptyItems

            var total = 0
            for (lineLane in lineLanes) {
                total += lineLane.B
            }
            val visibleItems = ArrayList<D.q_2>(total)
            // Position visible items in index order across lanes
            while (lineLanes.any { !it.isEmpty() }) {
                // The lane whose first item has the smallest index is drained first. A multi-lane
                // item sits in each covered lane's collection, and only the copy drained from lane
                // item.e is placed; the other copies are skipped by continue.
                var minLane = -1
                var minIndex = Int.MAX_VALUE
                for (lane in lineLanes.indices) {
                    val first = lineLanes[lane].T()
                    val index = first?.a ?: Int.MAX_VALUE
                    if (minIndex > index) {
                        minIndex = index
                        minLane = lane
                    }
                }
                val item = lineLanes[minLane].a0()
                val itemLane = item.e
                if (itemLane != minLane) {
                    continue
                }
                // Rebuilds the packed lane range [item.e, item.e + item.f): e = 1 and f = 2 give
                // (1 shl 32) or 3, covering lanes 1 and 2. The item starts at the furthest of
                // those lanes' current ends, takes the cross-axis value measure.d.a[minLane], and
                // moves those ends past itself.
                val span = (itemLane.toLong() shl 32) or ((item.f + itemLane).toLong() and 0xFFFFFFFFL)
                val currentLanePosition = maxInRange(span, itemOffsets)
                item.m(currentLanePosition, measure.d.a[minLane], visibleEnd)
                visibleItems.add(item)
                val lastLane = (span and 0xFFFFFFFFL).toInt()
                for (laneIdx in (span shr 32).toInt() until lastLane) {
                    itemOffsets[laneIdx] = item.n + currentLanePosition
                }
            }

            // Pinned items placed after the visible ones
            var afterOffset = itemOffsets[0]
            // Pinned items after the visible range follow lane 0's end and push it forward by each
            // item's n; indexes at or beyond count never qualify.
            var itemsAfter: MutableList<D.q_2>? = null
            for (i in 0 until pinnedItems.size) {
                val pinnedIndex = (pinnedItems[i] as Number).toInt()
                val isAfter = if (pinnedIndex < count) {
                    val pinnedLane = laneInfo.t(pinnedIndex)
                    if (pinnedLane == -2 || pinnedLane == -1) {
                        currentIndices.all { it < pinnedIndex }
                    } else {
                        currentIndices[pinnedLane] < pinnedIndex
                    }
                } else {
                    false
                }
                if (isAfter) {
                    val span = measure.a(measuredItems, pinnedIndex, 0)
                    if (itemsAfter == null) {
                        itemsAfter = ArrayList()
                    }
                    val item = placementProvider.c(pinnedIndex, span)
                    item.m(afterOffset, 0, visibleEnd)
                    afterOffset += item.n
                    itemsAfter.add(item)
                }
            }
            val afterItems: List<D.q_2> = itemsAfter ?: emptyItems

            // Final order is pinned-before, then visible, then pinned-after.
            val positionedItems = ArrayList<D.q_2>()
            positionedItems.addAll(beforeItems)
            positionedItems.addAll(visibleItems)
            positionedItems.addAll(afterItems)
            val consumedScrollInt = consumedScroll.toInt()
            val itemPlacement = (placementProvider.b as D.e_2).c
            if (offsets.isEmpty()) {
                throw NoSuchElementException()
            }
            // The smallest lane offset is reported as the first visible offset.
            var firstVisibleOffset = offsets[0]
            for (i in 1..offsets.size - 1) {
                val offset = offsets[i]
                if (firstVisibleOffset > offset) {
                    firstVisibleOffset = offset
                }
            }
            val contentEnd = e9.n_2.q0(currentOffsets) + contentPadding
            // state.s receives every positioned item and the sizes. The packed size from
            // state.s.b() may then enlarge the layout, with width in the high 32 bits and height
            // in the low bits. If the main axis changes, each positioned item is passed the new
            // size through n.
            state.s.d(
                consumedScrollInt, layoutWidth, layoutHeight, positionedItems, itemPlacement,
                placementProvider, measure.f, false, measure.r, false, firstVisibleOffset, contentEnd,
                measure.n, measure.o,
            )
            val minSize = state.s.b()
            if (!a1.j.a(minSize, 0L)) {
                val oldMainAxisSize = if (isVertical) layoutHeight else layoutWidth
                layoutWidth = android.support.v4.media.session.b_2.J(
                    Math.max(layoutWidth, (minSize shr 32).toInt()), constraints,
                )
                layoutHeight = android.support.v4.media.session.b_2.I(
                    Math.max(layoutHeight, (minSize and 0xFFFFFFFFL).toInt()), constraints,
                )
                val newMainAxisSize = if (isVertical) layoutHeight else layoutWidth
                if (newMainAxisSize != oldMainAxisSize) {
                    for (i in 0 until positionedItems.size) {
                        positionedItems[i].n(newMainAxisSize)
                    }
                }
            }
            // More content follows when some lane runs past the viewport or no lane has reached
            // the last item.
            val canScrollForward =
                currentOffsets.any { it > viewportSize } || currentIndices.all { it < count - 1 }
            val measureResult = measureScope.T(layoutWidth, layoutHeight, emptyLines, B.q_2(positionedItems, 2, measure))
            val layoutSize = r9.a_2.p(layoutWidth, layoutHeight)
            val keyIndexMap = measuredItems.b.c
            return D.n_2(
                indices, offsets, consumedScroll, measureResult, canScrollForward, measure.f,
                remeasureNeeded, measure.d, keyIndexMap, measureScope, count, visibleItems, layoutSize,
                negativeBeforePadding, maxOffset, measure.j, measure.k, measure.m,
            )
        }
    }

    // No items or no lanes: empty layout
    var width = a1.a_2.j(constraints)
    // Empty layout: sizes come from the constraints and state.s still receives an empty item list.
    // The caller's frontSpans and backSpans are returned as given, with zero consumed scroll.
    var height = a1.a_2.i(constraints)
    val itemAnimator = state.s
    val noItems = ArrayList<D.q_2>()
    val placementProvider = measure.p
    itemAnimator.d(
        0, width, height, noItems, (placementProvider.b as D.e_2).c, placementProvider,
        measure.f, false, measure.r, false, 0, 0, measure.n, measure.o,
    )
    val minSize = state.s.b()
    if (!a1.j.a(minSize, 0L)) {
        width = android.support.v4.media.session.b_2.J((minSize shr 32).toInt(), constraints)
        height = android.support.v4.media.session.b_2.I((0xFFFFFFFFL and minSize).toInt(), constraints)
    }
    val measureResult = measureScope.T(width, height, emptyLines, D.l_2.A)
    val layoutSize = r9.a_2.p(a1.a_2.j(constraints), a1.a_2.i(constraints))
    val beforePadding = measure.j
    val afterPadding = measure.k
    val keyIndexMap = measuredItems.b.c
    return D.n_2(
        frontSpans, backSpans, 0.0f, measureResult, false, measure.f, false, measure.d,
        keyIndexMap, measureScope, count, emptyItems, layoutSize, -beforePadding,
        afterPadding + viewportSize, beforePadding, afterPadding, measure.m,
    )
}

/**
 * Returns true in three cases, and positions are compared with the anchor lane's entry. It fires
 * when a lane where measure.q.p gives -1 has a position different from the anchor's. It also fires
 * when a lane where p gives anything else sits at or above the anchor's position, the anchor
 * itself included, or when measure.q.t(0) is neither 0, -1 nor -2. layoutLazyItems answers a true
 * result by restarting from uniform offsets.
 */
fun shouldRetryLayout(
    sortedLocal: IntArray,
    measure: D.k,
    positions: IntArray,
    anchorPos: Int,
): Boolean {
    for (i in sortedLocal.indices) {
        val sorted = measure.q.p(sortedLocal[i], i)
        if (sorted == -1 && positions[i] != positions[anchorPos]) return true
    }

    for (i in sortedLocal.indices) {
        val sorted = measure.q.p(sortedLocal[i], i)
        if (sorted != -1 && positions[i] >= positions[anchorPos]) return true
    }

    val last = measure.q.t(0)
    return last != 0 && last != -1 && last != -2
}

/**
 * A NaN alpha or one of at least 1 returns color as is. Otherwise the value n0.v_2.e reports for
 * color is multiplied by alpha and handed to n0.v_2.b with color, so 0.5 halves whatever e
 * reports.
 */
fun scaleColorAlpha(
    color: Long,
    alpha: Float,
): Long = when {
    java.lang.Float.isNaN(alpha) -> color
    alpha >= 1.0f -> color
    else -> n0.v_2.b(color, n0.v_2.e(color) * alpha)
}

/**
 * Wraps enabled and onClick in a ClickAction with 1 as its third argument and chains it onto
 * modifier through g0.a_2.b with G0.o_2.K.
 */
fun selectableClickable(
    modifier: g0.r_2,
    enabled: Boolean,
    onClick: () -> Unit,
): g0.r_2 = g0.a_2.b(
    modifier,
    G0.o_2.K,
    ClickAction(enabled, onClick, 1),
)

/** [selectableClickable] in the extension form the Compose callers use; the result of onClick is ignored. */
fun androidx.compose.ui.Modifier.selectableClickable(enabled: Boolean, onClick: () -> Any?): androidx.compose.ui.Modifier =
    selectableClickable(g0.r_2.wrap(this), enabled) { onClick() }

/**
 * Adds by to every element in place; layoutLazyItems relies on this mutating its lane arrays
 * directly.
 */
fun offsetAll(by: Int, array: IntArray) {
    for (i in array.indices) array[i] += by
}

/**
 * From API 31 the result of H1.e_2.c is returned. Below that, H1.d_2.a is called and deltaDistance
 * itself comes back, so callers on older platforms always see the full delta.
 */
fun pullEdgeEffect(
    edgeEffect: EdgeEffect,
    deltaDistance: Float,
    displacement: Float,
): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return H1.e_2.c(edgeEffect, deltaDistance, displacement)
    }
    H1.d_2.a(edgeEffect, deltaDistance, displacement)
    return deltaDistance
}

/**
 * Disabled colours are the enabled ones passed through n0.v_2.b with 0.5f. The composer.W call and
 * the closing composer.s(false) belong together and must stay paired.
 */
fun primaryButtonColors(composer: U.s_2): Q.q_2 {
    composer.W(-858980266)
    val containerColor = appColors(composer).primary
    val disabledContainerColor = n0.v_2.b(appColors(composer).primary, 0.5f)
    val colors = Q.r_2.a(
        containerColor,
        appColors(composer).onPrimary,
        disabledContainerColor,
        n0.v_2.b(appColors(composer).onPrimary, 0.5f),
        composer,
    )
    composer.s(false)
    return colors
}

/**
 * Hands function to Ma.B_2.y together with h9.k.v and returns whatever that call returns.
 */
fun runBlockingOn(function: Function2<Any?, Any?, Any?>): Any? = Ma.B_2.y(h9.k.v, function)

/**
 * Built like primaryButtonColors, but with secondary for the container and the content colour for
 * the text.
 */
fun secondaryButtonColors(composer: U.s_2): Q.q_2 {
    composer.W(1621817928)
    val containerColor = appColors(composer).secondary
    val disabledContainerColor = n0.v_2.b(appColors(composer).secondary, 0.5f)
    val colors = Q.r_2.a(
        containerColor,
        appColors(composer).content,
        disabledContainerColor,
        n0.v_2.b(appColors(composer).content, 0.5f),
        composer,
    )
    composer.s(false)
    return colors
}

/**
 * The content colour is the fixed n0.v_2.d rather than a theme entry; disabled variants again go
 * through 0.5f.
 */
fun accentButtonColors(composer: U.s_2): Q.q_2 {
    composer.W(-1217128208)
    val containerColor = appColors(composer).accent
    val disabledContainerColor = n0.v_2.b(appColors(composer).accent, 0.5f)
    val contentColor = n0.v_2.d
    val colors = Q.r_2.a(containerColor, contentColor, disabledContainerColor, n0.v_2.b(contentColor, 0.5f), composer)
    composer.s(false)
    return colors
}

/**
 * Bits 0xe of changed describe title and, when unset, are filled with 4 or 2 from
 * composer.h(title). If the result masked with 0xb is 2 and composer.B() is true, only
 * composer.Q() runs and nothing is emitted. Otherwise an empty title shows the R.string.untitled
 * text. The scope from composer.u(), when present, gets a TitleTextRestart with the original title
 * and changed.
 */
fun titleText(title: String, composer: U.s_2, changed: Int) {
    composer.Y(278910045)
    if (((if ((changed and 0xe) == 0) (if (composer.h(title)) 4 else 2) or changed else changed) and 0xb) == 2 &&
        composer.B()
    ) {
        composer.Q()
    } else {
        composer.W(-2010135406)
        val text = if (title.length == 0) nb.l_2.T(R.string.untitled, composer) else title
        composer.s(false)
        Q.y2_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            titleTextStyle(composer), composer, 0, 3120, 55294,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = TitleTextRestart(title, changed, 1)
    }
}

/**
 * Builds a PaletteBoxContent from the arguments, 40f and the state from A.K_2.a, wraps it through
 * c0.p_2.c and passes it to z.e_2.a. changed is used only for the PaletteContentFunction handed to
 * composer.u()'s scope.
 */
fun colorGrid(
    modifier: g0.r_2,
    colors: List<n0.v_2>,
    selectedColor: n0.v_2?,
    pickHandler: ColorPickHandler,
    composer: U.s_2,
    changed: Int,
) {
    composer.Y(925513032)
    val rememberedState = A.K_2.a(composer)
    val spacing = Dimens.SmallSpacing
    z.e_2.a(
        null, null, false,
        c0.p_2.c(-2121273442, PaletteBoxContent(modifier, 40f, rememberedState, colors, selectedColor, pickHandler), composer),
        composer, 3072, 7,
    )
    val scope = composer.u()
    if (scope != null) {
        scope.d = PaletteContentFunction(modifier, colors, selectedColor, pickHandler, changed, 1)
    }
}

/**
 * Bits 0xe, 0x70 and 0x380 of changed cover modifier, crewTitle and count; missing ones are filled
 * from composer.h or composer.f, and 0xc00 is always added. When the masked flags equal 1170 and
 * composer.B() is true, the body is skipped and the padding argument is kept for the restart.
 * Otherwise the fixed padding from a_2.a(2f, 20f) is used and recorded instead.
 */
fun crewHeader(
    modifier: g0.r_2,
    crewTitle: String,
    count: Int,
    padding: z.f0_2?,
    composer: U.s_2,
    changed: Int,
) {
    composer.Y(360223546)
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(crewTitle)) 32 else 16)
    }
    val dirtyWithDefaults =
        (if ((changed and 0x380) == 0) dirty or (if (composer.f(count)) 256 else 128) else dirty) or 0xc00
    val contentPadding: z.f0_2?
    if ((dirtyWithDefaults and 0x16db) == 1170 && composer.B()) {
        composer.Q()
        contentPadding = padding
    } else {
        // The surface and outline colours enter through the chained modifier calls, both shaped
        // with H.e_2.a(10f), and the default padding is applied last.
        val defaultPadding = androidx.compose.foundation.layout.a_2.a(2f, 20f)
        contentPadding = defaultPadding
        val sized = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
            40f,
        )
        val background = appColors(composer).surface
        val cornerRadius = 10f
        val styled = androidx.compose.foundation.layout.a_2.k(
            d2.c_2.f(
                androidx.compose.foundation.a_2.b(sized, background, H.e_2.a(cornerRadius)),
                1f,
                appColors(composer).outline,
                H.e_2.a(cornerRadius),
            ),
            defaultPadding,
        )
        val rowMeasurePolicy = z.j0_2.b(z.n_2.g(0f), g0.b_2.P, composer, 54)
        val compositeKey = composer.P
        val localMap = composer.o()
        val materialized = g0.a_2.d(composer, styled)
        F0.k.b.javaClass
        val nodeFactory = F0.j.b
        if (composer.a !is U.e_2) {
            U.d_2.M()
        }
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        U.d_2.Z(composer, rowMeasurePolicy, F0.j.g)
        U.d_2.Z(composer, localMap, F0.j.f)
        val setCompositeKey = F0.j.j
        if (composer.O || composer.L() != compositeKey) {
            kotlin.jvm.internal.l_2.s(compositeKey, composer, compositeKey, setCompositeKey)
        }
        U.d_2.Z(composer, materialized, F0.j.d)
        composer.W(-1481444672)
        // A blank crew title falls back to the untitled string resource, as in titleText.
        val title = if (crewTitle.length == 0) nb.l_2.T(R.string.untitled, composer) else crewTitle
        composer.s(false)
        val titleModifier = androidx.compose.foundation.layout.a_2.p(g0.o_2.v, 0.0f, 0.0f, cornerRadius, 0.0f, 11)
        // The weight is the constant 1.0, so this check always passes; the weighted title takes
        // the row space left beside the count label.
        require(1.0f > 0.0f) { "invalid weight 1.0; must be greater than zero" }
        Q.y2_2.b(
            title,
            titleModifier.e0(LayoutWeightElement(d8.b_2.n(1.0f, Float.MAX_VALUE), true)),
            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            bodyTextStyle(composer), composer, 0, 3120, 55292,
        )
        // countLabel receives count's change bits shifted down by 3 into its 0x70 slot, with 5 as
        // its last argument.
        countLabel(null, count, null, composer, (dirtyWithDefaults shr 3) and 0x70, 5)
        composer.s(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = CrewHeaderRestart(modifier, crewTitle, count, contentPadding, changed)
    }
}

/**
 * Stores the raw IEEE bits of x in the high 32 bits and y in the low 32 bits. Masking y's Long
 * stops a negative bit pattern from sign-extending over x. Example: x = 1f (0x3F800000) and y = 2f
 * (0x40000000) give 0x3F80000040000000.
 */
fun packOffset(x: Float, y: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(x).toLong()
    return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/**
 * Same layout as packOffset, with width high and height low; layoutLazyItems reads minSize back
 * with shr 32 and and 0xFFFFFFFFL in the same way.
 */
fun packSize(width: Float, height: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(width).toLong()
    return (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/**
 * Emits two Q.p0_2.i dividers of thickness 1 in the given colour inside a row built with 2f as its
 * spacing argument. color's change bits move from 0x70 into 0x380 for the divider calls, and 0x30
 * is added.
 */
fun doubleDivider(modifier: g0.r_2, color: Long, composer: U.s_2, changed: Int) {
    composer.Y(-962384735)
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(color)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.B()) {
        composer.Q()
    } else {
        val rowMeasurePolicy = z.j0_2.b(z.n_2.g(2f), g0.b_2.O, composer, 6)
        val compositeKey = composer.P
        val localMap = composer.o()
        val materialized = g0.a_2.d(composer, modifier)
        F0.k.b.javaClass
        val nodeFactory = F0.j.b
        if (composer.a !is U.e_2) {
            U.d_2.M()
        }
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        U.d_2.Z(composer, rowMeasurePolicy, F0.j.g)
        U.d_2.Z(composer, localMap, F0.j.f)
        val setCompositeKey = F0.j.j
        if (composer.O || composer.L() != compositeKey) {
            kotlin.jvm.internal.l_2.s(compositeKey, composer, compositeKey, setCompositeKey)
        }
        U.d_2.Z(composer, materialized, F0.j.d)
        val thickness = 1f
        val dividerChanged = ((dirty shl 3) and 0x380) or 0x30
        Q.p0_2.i(null, thickness, color, composer, dividerChanged, 1)
        Q.p0_2.i(null, thickness, color, composer, dividerChanged, 1)
        composer.s(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = DoubleDividerRestart(modifier, color, changed)
    }
}

/**
 * The three view models are nullable defaults. When they must be resolved, each comes from the
 * current ViewModelStoreOwner through h9.g_2.L with its class, and a missing owner throws
 * IllegalStateException with the given message. Only navigator's change bits are computed from the
 * composer; 0x92 is always added for the models.
 */
fun actionsDialog(
    actionsViewModel: ActionsViewModel?,
    editorViewModel: EditorViewModel?,
    projectsViewModel: ProjectsViewModel?,
    navigator: AppNavigator,
    composer: U.s_2,
    changed: Int,
) {
    composer.Y(-1649390200)
    var dirty = changed or 0x92
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.j(navigator)) 2048 else 1024)
    }
    val actions: ActionsViewModel?
    val editor: EditorViewModel?
    val projects: ProjectsViewModel?
    if ((dirty and 0x16db) == 1170 && composer.B()) {
        composer.Q()
        actions = actionsViewModel
        editor = editorViewModel
        projects = projectsViewModel
    } else {
        composer.S()
        val dirtyWithDefaults: Int
        // When bit 1 of changed is set and composer.A() is false, the passed models are kept and
        // the default bits are cleared with 0x3fe.inv().
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
            actions = actionsViewModel
            editor = editorViewModel
            projects = projectsViewModel
            dirtyWithDefaults = dirty and 0x3fe.inv()
        } else {
            // Resolve the view models from the current ViewModelStoreOwner
            composer.X(1890788296)
            val actionsOwner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val actionsScope = z5.b_2.w(actionsOwner, composer)
            composer.X(1729797275)
            // Owners of type androidx.lifecycle.o_2 supply their own f() extras; any other owner
            // gets b2.a_2.b.
            val actionsExtras =
                if (actionsOwner is androidx.lifecycle.o_2) actionsOwner.f() else b2.a_2.b
            val actionsModel = h9.g_2.L(ActionsViewModel::class.java, actionsOwner, actionsScope, actionsExtras, composer)
            composer.s(false)
            composer.s(false)
            actions = actionsModel as ActionsViewModel
            composer.X(1890788296)
            val editorOwner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val editorScope = z5.b_2.w(editorOwner, composer)
            composer.X(1729797275)
            val editorExtras =
                if (editorOwner is androidx.lifecycle.o_2) editorOwner.f() else b2.a_2.b
            val editorModel = h9.g_2.L(EditorViewModel::class.java, editorOwner, editorScope, editorExtras, composer)
            composer.s(false)
            composer.s(false)
            editor = editorModel as EditorViewModel
            composer.X(1890788296)
            val projectsOwner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val projectsScope = z5.b_2.w(projectsOwner, composer)
            composer.X(1729797275)
            val projectsExtras =
                if (projectsOwner is androidx.lifecycle.o_2) projectsOwner.f() else b2.a_2.b
            val projectsModel =
                h9.g_2.L(ProjectsViewModel::class.java, projectsOwner, projectsScope, projectsExtras, composer)
            composer.s(false)
            composer.s(false)
            projects = projectsModel as ProjectsViewModel
            dirtyWithDefaults = dirty and 0x3fe.inv()
        }
        composer.t()
        val context = composer.m(LocalContext) as Context
        val dialogModifier = androidx.compose.foundation.layout.d_2.q(g0.o_2.v, 0.0f, 500f, 1)
        val title = nb.l_2.T(R.string.actions_dialog_title, composer)
        val orientation = ButtonOrientation.VERTICAL
        // Confirm acts through ConfirmActionHandler with all three models, the navigator and the
        // context; the second button uses the dialog_ok string.
        val confirmButton = DialogButton(
            nb.l_2.T(R.string.actions_dialog_confirm, composer),
            n0.v_2(appColors(composer).positive).real,
            action = ConfirmActionHandler(actions, editor, navigator, context, projects, 0),
        )
        val cancelText = nb.l_2.T(R.string.dialog_ok, composer)
        val cancelColor = appColors(composer).content
        composer.W(1249335381)
        // The dismiss handler is stored through composer.L and composer.g0. It is rebuilt only
        // when navigator's bits read 2048 or nothing is stored yet (U.m_2.a), so a changed
        // navigator gets a handler that uses it.
        val navigatorChanged = (dirtyWithDefaults and 0x1c00) == 2048
        var onCancel = composer.L()
        if (navigatorChanged || onCancel === U.m_2.a) {
            onCancel = DismissActionHandler(navigator, 0)
            composer.g0(onCancel)
        }
        @Suppress("UNCHECKED_CAST")
        val onCancelAction = onCancel as () -> Unit
        composer.s(false)
        // composer.call invokes appDialog with vertical button orientation and the confirm and
        // cancel buttons in that order.
        composer.call {
            appDialog(
                dialogModifier, null, null, null, title, null, null, null, orientation,
                buttons = e9.q_2.Y(confirmButton, DialogButton(cancelText, n0.v_2(cancelColor).real, action = onCancelAction)),
            )
        }
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ActionsDialogRestart(actions, editor, projects, navigator, changed, 0)
    }
}

/**
 * Resolves StageViewModel from the ViewModelStoreOwner like actionsDialog when defaults apply. It
 * then lays out a column policy holding the selected/total count block and a clear-selection
 * button. Both receive the haptic feedback read from the composition and the view model.
 */
fun selectionPanel(
    modifier: g0.r_2,
    selectedCount: Int,
    totalCount: Int,
    stageViewModel: StageViewModel?,
    composer: U.s_2,
    changed: Int,
) {
    composer.Y(-599892348)
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(selectedCount)) 32 else 16)
    }
    val viewModel: StageViewModel?
    if ((((if ((changed and 0x380) == 0) dirty or (if (composer.f(totalCount)) 256 else 128) else dirty) or 0x400) and
            0x16db) == 1170 && composer.B()
    ) {
        composer.Q()
        viewModel = stageViewModel
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
            viewModel = stageViewModel
        } else {
            composer.X(1890788296)
            val owner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val koinScope = z5.b_2.w(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
            val model = h9.g_2.L(StageViewModel::class.java, owner, koinScope, extras, composer)
            composer.s(false)
            composer.s(false)
            viewModel = model as StageViewModel
        }
        composer.t()
        val haptics = composer.m(G0.s0_2.j) as HapticFeedback
        val alignment = g0.b_2.R
        val columnMeasurePolicy = z.x_2.a(z.n_2.c, alignment, composer, 48)
        val compositeKey = composer.P
        val localMap = composer.o()
        val materialized = g0.a_2.d(composer, modifier)
        F0.k.b.javaClass
        val nodeFactory = F0.j.b
        if (composer.a !is U.e_2) {
            U.d_2.M()
        }
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.j0()
        }
        U.d_2.Z(composer, columnMeasurePolicy, F0.j.g)
        U.d_2.Z(composer, localMap, F0.j.f)
        val setCompositeKey = F0.j.j
        if (composer.O || composer.L() != compositeKey) {
            kotlin.jvm.internal.l_2.s(compositeKey, composer, compositeKey, setCompositeKey)
        }
        U.d_2.Z(composer, materialized, F0.j.d)
        val emptyModifier = g0.o_2.v
        val containerColor = appColors(composer).surfaceContainer
        val radius = Dimens.cornerRadius.value
        val panelModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(emptyModifier, containerColor, H.e_2.b(radius, radius, radius, 0.0f, 8)),
            radius,
        )
        val verticalArrangement = z.n_2.g(radius)
        z.J_2.a(
            panelModifier, z.n_2.g(radius), verticalArrangement, 0, 0, null,
            c0.p_2.c(281090463, SelectionCountContent(selectedCount, totalCount, haptics, viewModel), composer),
            composer, 1573296,
        )
        // selectableClickable is always enabled here; SelectionActionClick receives the haptics
        // and the view model.
        val buttonModifier = androidx.compose.foundation.layout.a_2.k(
            selectableClickable(
                d2.c_2.f(
                    androidx.compose.foundation.a_2.b(
                        emptyModifier,
                        appColors(composer).surfaceVariant,
                        H.e_2.b(0.0f, 0.0f, radius, radius, 3),
                    ),
                    1f,
                    appColors(composer).outline,
                    H.e_2.b(0.0f, 0.0f, radius, radius, 3),
                ),
                true,
                SelectionActionClick(haptics, viewModel, 0),
            ),
            Dimens.ButtonPadding,
        )
        val label = nb.l_2.T(R.string.clear_selection_button, composer)
        val labelStyle = O0.I_2.a(
            titleTextStyle(composer), 0L, t4.a_2.O(12), null, null, null, 0L, 0, 0L, null, null, 16777213,
        )
        Q.y2_2.b(
            label, buttonModifier, appColors(composer).content, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528,
        )
        composer.s(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = SelectionPanelRestart(modifier, selectedCount, totalCount, viewModel, changed)
    }
}

/**
 * Reports the whole text: startOffset is 0, partialStartOffset is -1 so the full text is sent
 * rather than a changed range, and partialEndOffset is its length. Selection bounds come from
 * O0.H_2.e and O0.H_2.d of value.b. FLAG_SINGLE_LINE is set when Ga.j.t0 returns false for the
 * newline character.
 */
fun toExtractedText(value: U0.y_2): ExtractedText = ExtractedText().apply {
    text = value.a.v
    startOffset = 0
    partialEndOffset = value.a.v.length
    partialStartOffset = -1
    selectionStart = O0.H_2.e(value.b)
    selectionEnd = O0.H_2.d(value.b)
    flags =
        if (!Ga.j.t0(value.a.v, '\u000a')) {
            ExtractedText.FLAG_SINGLE_LINE
        } else {
            0
        }
}

/**
 * Returns at once when the lifecycle is at least STARTED; otherwise it suspends until the Q3.b_2
 * observer built around the continuation resumes it. The finally block removes that observer
 * whether the wait resumed or was cancelled, and does nothing if none was registered.
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = Q3.b_2(continuation)
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        val added = observer
        if (added != null) {
            lifecycle.removeObserver(added)
        }
    }
}

fun computeTransformState(
    transformableItems: Collection<SelectableItem>,
    scale: Float,
): TransformData? {
    // Empty input, or a first item that is not a View, returns null. A single item yields its
    // scaled size, the center from getViewBounds and its rotation in radians.
    if (transformableItems.isEmpty()) return null
    val firstItem = e9.p_2.y0(transformableItems)
    val firstView = firstItem as? View ?: return null

    val firstBounds = getViewBounds(firstView, scale)
    if (transformableItems.size == 1) {
        val size = m0.f_2(
            d2.c_2.b(
                firstView.width * scale,
                firstView.height * scale,
            ),
        )
        val rotation: Float? = Math.toRadians(firstView.rotation.toDouble()).toFloat()
        return TransformData(size.real, firstBounds.center, rotation)
    }

    // With several items, the result is the union of the axis-aligned bounds of each View among
    // the elements of e9.p_2.t0(...), and non-View items are skipped. The center is the mean of
    // the min and max corners and rotation is null. Example: min (0, 0) and max (100, 50) give a
    // 100 by 50 size centred at (50, 25).
    var minPoint = firstBounds.minPoint
    var maxPoint = firstBounds.maxPoint
    for (element in e9.p_2.t0(transformableItems) as Iterable<*>) {
        val item = element as SelectableItem
        val view = item as? View ?: continue
        val bounds = getViewBounds(view, scale)
        minPoint = PointF(
            Math.min(minPoint.x, bounds.minPoint.x),
            Math.min(minPoint.y, bounds.minPoint.y),
        )
        maxPoint = PointF(
            Math.max(maxPoint.x, bounds.maxPoint.x),
            Math.max(maxPoint.y, bounds.maxPoint.y),
        )
    }

    val width = maxPoint.x - minPoint.x
    val height = maxPoint.y - minPoint.y
    val corners = e9.q_2.Y(minPoint, maxPoint)
    var sumY = 0.0
    var sumX = 0.0
    for (corner in corners) {
        sumX += corner.x.toDouble()
    }
    val averageX = sumX / corners.size
    for (corner in corners) {
        sumY += corner.y.toDouble()
    }
    val averageY = sumY / corners.size
    val centerPoint = PointF(averageX.toFloat(), averageY.toFloat())
    val size = m0.f_2(d2.c_2.b(width, height))
    return TransformData(size.real, centerPoint, null)
}

/**
 * Accepts 0 through size - 1: size 3 allows 0, 1 and 2, and size 0 allows nothing.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(n3.a_2.k("index: ", index, size, ", size: "))
    }
}

/**
 * Throws NullPointerException carrying message when value is null; any other value passes.
 */
fun throwIfNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Accepts 0 through size inclusive, so size 3 also allows 3, the end position.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(n3.a_2.k("index: ", index, size, ", size: "))
    }
}

/**
 * Bounds are checked before order: (0, 11, 10) throws IndexOutOfBoundsException, while (5, 2, 10)
 * throws IllegalArgumentException. Equal indexes form an allowed empty range.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            kotlin.jvm.internal.l_2.p("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                .append(size).toString(),
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(n3.a_2.k("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
    }
}

fun resolveInRealm(realmObject: O8.k, liveRealm: O8.v_2): O8.k? = realmObject.B(liveRealm.z_3())

// Fast cube root: a bit-level first estimate refined by two Newton steps.
fun cubeRoot(x: Float): Float {
    // Each refinement applies y - (y - x / y²) / 3, the Newton update for y³ = x, so each of the
    // two steps tightens the estimate.
    val estimate = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852,
    )
    val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

// Replaces each %s in order; arguments left over are appended in brackets.
fun lenientFormat(template: String, vararg args: Any?): String {
    // Capacity assumes 16 characters per argument. Examples: ("a %s b", 1, 2) gives "a 1 b [2]";
    // ("%s %s", 1) gives "1 %s"; null arguments print as null.
    val builder = StringBuilder(args.size * 16 + template.length)
    var argIndex = 0
    var start = 0
    while (argIndex < args.size) {
        val placeholder = template.indexOf("%s", start)
        if (placeholder == -1) {
            break
        }
        builder.append(template, start, placeholder)
        builder.append(args[argIndex])
        start = placeholder + 2
        argIndex++
    }
    builder.append(template, start, template.length)
    if (argIndex < args.size) {
        builder.append(" [")
        builder.append(args[argIndex])
        for (i in argIndex + 1 until args.size) {
            builder.append(", ")
            builder.append(args[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * The first call builds the Rounded.AddCircleOutline vector and stores it in addCircleOutlineIcon;
 * later calls return that same object. Some nodes are appended straight to path.v between the
 * builder calls, so their order within the path matters.
 */
fun getAddCircleOutlineIcon(): t0.e_2 {
    val cached = addCircleOutlineIcon
    if (cached != null) {
        return cached
    }
    val builder = t0.d_2("Rounded.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = n0.T_2(n0.v_2.b)
    val path = R3.o_2(5, false)
    path.q(12.0f, 7.0f)
    path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.t(3.0f)
    path.o(8.0f, 11.0f)
    path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.r(0.45f, 1.0f, 1.0f, 1.0f)
    path.n(3.0f)
    path.t(3.0f)
    path.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.r(1.0f, -0.45f, 1.0f, -1.0f)
    path.t(-3.0f)
    path.n(3.0f)
    path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.r(-0.45f, -1.0f, -1.0f, -1.0f)
    path.n(-3.0f)
    path.o(13.0f, 8.0f)
    path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.k()
    path.q(12.0f, 2.0f)
    val nodes = path.v
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f))
    path.r(4.48f, 10.0f, 10.0f, 10.0f)
    path.r(10.0f, -4.48f, 10.0f, -10.0f)
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f))
    path.k()
    path.q(12.0f, 20.0f)
    path.l(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
    path.r(3.59f, -8.0f, 8.0f, -8.0f)
    path.r(8.0f, 3.59f, 8.0f, 8.0f)
    path.r(-3.59f, 8.0f, -8.0f, 8.0f)
    path.k()
    t0.d_2.a(builder, nodes, fill)
    val image = builder.b()
    addCircleOutlineIcon = image
    return image
}

fun createMeasuredItem(
    itemScope: C.Y_2,
    index: Int,
    constraints: Long,
    contentProvider: E.w_2,
    offset: Long,
    alignment: androidx.compose.ui.Alignment.Horizontal,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    span: Int,
): E.k {
    // Pairs the key from contentProvider.b(index) with the result of itemScope.b(index,
    // constraints) and wraps both with the layout settings in an E.k.
    val key = contentProvider.b(index)
    val placeables = itemScope.b(index, constraints)
    return E.k(index, span, placeables, offset, key, alignment, layoutDirection, reverseLayout)
}

// Screen bounds of a view scaled by the given factor, taking its rotation into account.
fun getViewBounds(view: View, scale: Float): ViewBounds {
    // Rotation is zeroed while the screen location is read and restored afterwards, so the
    // location is that of the unrotated view. The four scaled corners are passed to nb.d_2.Y with
    // angle and the center, and the result holds the extremes of those points. Example: a view at
    // (100, 200), 50 by 20, scale 2 spans 100..200 by 200..240 with center (150, 220) before
    // turning.
    val angle = Math.toRadians(view.rotation.toDouble()).toFloat()
    val rotation = view.rotation
    view.rotation = 0.0f
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val size = d2.c_2.b(view.width * scale, view.height * scale)
    val topLeft = PointF(location[0].toFloat(), location[1].toFloat())
    val bottomRight = PointF(m0.f_2.f(size) + topLeft.x, m0.f_2.d(size) + topLeft.y)
    val topRight = PointF(m0.f_2.f(size) + topLeft.x, topLeft.y)
    val bottomLeft = PointF(topLeft.x, m0.f_2.d(size) + topLeft.y)
    val half = 2f
    val center = PointF(m0.f_2.f(size) / half + topLeft.x, m0.f_2.d(size) / half + topLeft.y)
    val rotatedTopLeft = nb.d_2.Y(topLeft, angle, center)
    val rotatedBottomRight = nb.d_2.Y(bottomRight, angle, center)
    val rotatedTopRight = nb.d_2.Y(topRight, angle, center)
    val rotatedBottomLeft = nb.d_2.Y(bottomLeft, angle, center)
    view.rotation = rotation
    val minPoint = PointF(
        d9.q_2.I(rotatedTopLeft.x, rotatedBottomRight.x, rotatedTopRight.x, rotatedBottomLeft.x),
        d9.q_2.I(rotatedTopLeft.y, rotatedBottomRight.y, rotatedTopRight.y, rotatedBottomLeft.y),
    )
    var maxX = rotatedTopLeft.x
    val otherXs = floatArrayOf(rotatedBottomRight.x, rotatedTopRight.x, rotatedBottomLeft.x)
    for (i in 0 until 3) {
        maxX = Math.max(maxX, otherXs[i])
    }
    var maxY = rotatedTopLeft.y
    val otherYs = floatArrayOf(rotatedBottomRight.y, rotatedTopRight.y, rotatedBottomLeft.y)
    for (i in 0 until 3) {
        maxY = Math.max(maxY, otherYs[i])
    }
    val maxPoint = PointF(maxX, maxY)
    return ViewBounds(minPoint, maxPoint, center)
}

/**
 * Returns the result of H1.e_2.b from API 31 and 0 on older platforms.
 */
fun edgeEffectDistance(edgeEffect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return H1.e_2.b(edgeEffect)
    }
    return 0.0f
}

fun findSoloPropRatio(
    currentFormation: Formation,
    selectionViewModel: StageViewModel,
    selectionSize: m0.f_2?,
): Float? {
    // Exactly one selected prop with no dancers gives the prop's width / height when its aspect
    // ratio is locked, else null, and selectionSize is ignored. Any other selection uses
    // selectionSize's packed width over height, or null when it is absent. Example: width 200 and
    // height 100 give 2.
    val selectedDancers = selectionViewModel.dancerSelectionState.value as LinkedHashMap<*, *>
    val selectedProps = selectionViewModel.propSelectionState.value as LinkedHashMap<*, *>
    var ratio: Float? = null
    if (selectedDancers.size == 0 && selectedProps.size == 1) {
        val propId = e9.p_2.w0(selectedProps.keys) as String
        val prop = currentFormation.propDict[propId] as Prop?
        if (prop != null && prop.isAspectRatioLocked) {
            ratio = prop.width / prop.height
        }
    } else if (selectionSize != null) {
        val packed = selectionSize.a
        ratio = m0.f_2.f(packed) / m0.f_2.d(packed)
    }
    return ratio
}

/**
 * The first call builds the Rounded.PlayArrow vector from explicit path nodes, closed by t0.i_2.c,
 * and stores it in playArrowIcon; later calls return that same object.
 */
fun getPlayArrowIcon(): t0.e_2 {
    val cached = playArrowIcon
    if (cached != null) {
        return cached
    }
    val builder = t0.d_2("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = n0.T_2(n0.v_2.b)
    val nodes = ArrayList<Any?>(32)
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.0f, 6.82f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(10.36f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(8.14f, -5.18f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9.54f, 5.98f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f))
    nodes.add(t0.i_2.c)
    t0.d_2.a(builder, nodes, fill)
    val image = builder.b()
    playArrowIcon = image
    return image
}

fun getPropertySignature(
    proto: Y9.G_2,
    nameResolver: aa.f_2,
    typeTable: U.l0_2,
    forField: Boolean,
    withSyntheticMethod: Boolean,
    requireFlag: Boolean,
): W9.t_2? {
    // Returns null when proto carries no ba.e_2 under ba.k.d. forField asks ca.h_2.b for the field
    // signature and returns null if it has none. Otherwise, when withSyntheticMethod is set and
    // bit 2 of signature.A is on, the name and descriptor strings from nameResolver are joined
    // with no separator. Every other case yields null.
    val propertySignature = ba.k.d
    val signature = r9.a_2.L(proto, propertySignature) as ba.e_2? ?: return null
    if (forField) {
        val fieldSignature = ca.h_2.b(proto, nameResolver, typeTable, requireFlag) ?: return null
        return nb.l_2.E(fieldSignature)
    }
    if (withSyntheticMethod && (signature.A and 2) == 2) {
        val syntheticMethod = signature.G
        val name = nameResolver.v(syntheticMethod.B)
        val desc = nameResolver.v(syntheticMethod.G)
        return W9.t_2(name + desc)
    }
    return null
}

/**
 * Bit 8 of defaultMask forces forField to false and bit 0x10 forces withSyntheticMethod to false,
 * while requireFlag is always true. Example: mask 0x18 turns both off, so the result is null.
 */
fun getPropertySignatureDefault(
    proto: Y9.G_2,
    nameResolver: aa.f_2,
    typeTable: U.l0_2,
    forField: Boolean,
    withSyntheticMethod: Boolean,
    defaultMask: Int,
): W9.t_2? = getPropertySignature(
    proto,
    nameResolver,
    typeTable,
    if ((defaultMask and 8) != 0) false else forField,
    if ((defaultMask and 0x10) != 0) false else withSyntheticMethod,
    true,
)

/*
 * Implements one Function1 whose invoke switches on the integer kind and casts both the captured
 * value and the argument to the types that branch needs. An argument or captured value of the
 * wrong type fails the cast with ClassCastException before any work is done. The branches share no
 * state with each other: each writes only into the objects it captured, such as view-model state
 * holders, a crop callback or a draw scope. Some branches rebuild crew lists from change sets,
 * some draw guide lines, markers and a dimmed cut-out, one adjusts a crop rectangle, and others
 * register lazy-list items, grid intervals and navigation destinations. Most branches return Unit,
 * but kinds 2, 3, 13, 16 and 19 return a value, and kinds 11, 28 and every unlisted kind throw
 * IllegalStateException.
 */
package app.review

import com.alvatro.obnerel.R
import Ma.B_2
import Ma.J_2
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.DashPathEffect
import android.graphics.Rect
import android.view.MotionEvent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.a
import androidx.lifecycle.viewModelScope
import app.choreography.CrewViewModel
import app.choreography.CrewViewModel as CrewSyncViewModel
import app.choreography.repo.MappingFunction
import app.choreography.ui.PropView
import app.common.support.i_2 as AppUtils
import app.compose.lambda.ComposableLambda
import app.crew.immutable.ImmutableCrew
import app.dance.MathAndComposeUtils
import app.guideline.GuidelineRotationData
import app.iap.IapViewModel
import app.iap.ModalState
import app.lazylist.LazyItemLambda
import app.player.PlayerViewModel
import app.player.ScrollSnapIndex
import io.realm.kotlin.MutableRealm
import app.rotation.DiagonalLeft
import app.rotation.DiagonalRight
import app.rotation.Horizontal
import app.rotation.Vertical
import app.ui.crew.IndexedItemLambda
import app.ui.onboarding.OnboardingViewModel
import app.ui.onboarding.sync
import changes.Change
import changes.Change2
import changes.InsertChange
import changes.InsertChange2
import changes.changeSet
import changes.changes
import changes.deletions
import changes.insertions
import changes.items
import channels.FlowSubscriber
import channels.FlowSubscriberHolder
import collections.ArrayUtilsKt
import collections.CollectionBuilders
import collections.EmptyListHolder
import collections.IterableUtilsKt
import collections.ListUtilsKt
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import crop.PlayerCallback
import decode.DecodeParams
import descriptors.EnumDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import descriptors.elementDescriptors
import descriptors.elementNames
import drawcontext.NodeChain
import drawcontext.canvas
import drawcontext.clipPath
import drawcontext.holder
import drawcontext.size
import drawing.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import drawing.center
import drawing.density
import drawing.drawLine
import drawing.getSize_NH_jbRc
import drawnode.ContentDrawScope
import drawnode.canvasScope
import encoding.NodeVisitor
import events.FlowEvent
import androidx.compose.ui.focus.FocusManager
import geometry.Bounds
import geometry.PackedOffsetMath
import geometry.PackedPoint
import geometry.height
import geometry.isEmpty
import geometry.size
import geometry.value
import geometry.width
import geometry.x
import geometry.y
import graphics.Color2
import graphics.MeasurePolicy
import graphics.PaintHolder
import graphics.PathEffectHolder
import graphics.PathImpl
import graphics.RoundedRectPath
import grid.LazyGridItem
import grid.LazyGridScope
import grid.intervals
import helpers.BoundsHelper
import helpers.ComposeHelpers
import holders.NodeHolder
import immutable.ImmutableItems
import java.io.IOException
import java.io.InputStream
import kotlinx.serialization.json.JsonElement
import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.Unit
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.collections.immutable.toPersistentList
import layout.ComposeDimension
import layout.ServiceLauncher
import layout.packedSize
import androidx.compose.foundation.lazy.LazyListScope
import nav.NavArgWrapper
import nav.NavArgs
import nav.NavController
import nav.NavGraphBuilder
import nav.NavTypeDefault
import nav.defaultType
import navargs.NavTypeHolder
import navargs.nullable
import navargs.type
import navhost.NavHostLambda
import realmvalue.RealmValueWriter
import realmvalue.builder
import res.ThemeColors
import serialization.GeneratedDescriptor
import serialization.ObjectDescriptorSerializer
import sizes.Size2
import state.MutableFloatState
import state.MutableIntState
import state.MutableStateHolder
import storage.FileLoader

/** Runs one of several small lambdas, chosen by [kind], on the value it captured in [captured]. */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val captured: Any?) : Function1<Any?, Any?> {
    /**
     * The argument is typed Any? because one function type serves every kind, so each branch casts
     * it first; kinds 4, 5, 14, 15 and 25 cast it and then ignore it.
     */
    override fun invoke(p: Any?): Any? {
        // The when is the return value: a branch's last expression is what invoke returns, so the
        // kinds that end in Unit give Unit and the others give the decoded or built object.
        return when (kind) {
             0 -> {
                p as Void?
                val reviewViewModel = captured as ReviewViewModel
                // Hands the view model's viewModelScope, J_2.b and a lambda that runs
                // SettingsObserver for this view model to B_2.u, so the work is tied to that
                // scope.
                B_2.u(reviewViewModel.viewModelScope, J_2.b, null, { SettingsObserver(reviewViewModel)() }, 2)
                Unit
            }
            
            1 -> {
                // Only InsertChange events rebuild the list; any other Change subtype falls
                // through to Unit and leaves crews unchanged.
                val changes = p as Change
                val crewViewModel = captured as CrewViewModel
                if (changes is InsertChange) {
                    val crewNames = crewViewModel.crews
                    val value = crewNames.value as Iterable<ImmutableCrew>
                    // The copy is sized from the source collection (10 when the size cannot be
                    // read) and then made mutable, so the edits below never touch the published
                    // value.
                    val list = ArrayList<ImmutableCrew>(IterableUtilsKt.collectionSizeOrDefault(value, 10))
                    for (k1 in value) {
                        list.add(k1)
                    }
                    val list1 = ListUtilsKt.toMutableList(list)
                    val v = changes.changeSet
                    // Deletions are applied from the highest index down so earlier removals don't shift later ones.
                    for (number1 in ArrayUtilsKt.reversed(v.deletions())) {
                        list1.removeAt(number1.toInt())
                    }
                    // Insertion indices refer to positions in the new list and are applied in
                    // array order, so each index is already valid once the earlier ones are in
                    // place; for example [A,B,C] with deletions [0,2] becomes [B], and insertions
                    // [0,2] then place items[0] and items[2] around it.
                    val isArr = v.insertions()
                    val length = isArr.size
                    var i2 = 0
                    // items is the full new result set, so an index from the change set reads the
                    // matching crew from it directly, and toSnapshot turns it into the immutable
                    // form the list holds.
                    val list2 = changes.items as List<Crew>
                    while (true) {
                        if (i2 >= length) {
                            break
                        }
                        val i3 = isArr[i2]
                        list1.add(i3, (list2[i3]).toSnapshot())
                        i2++
                    }
                    // Changed indices are overwritten last, after deletions and insertions,
                    // because they also refer to positions in the new list.
                    for (i3 in v.changes()) {
                        list1.set(i3, (list2[i3]).toSnapshot())
                    }
                    // Publishing a new persistent list replaces the state value in one assignment
                    // instead of changing the old list in place.
                    crewNames.value = list1.toPersistentList()
                }
                Unit
            }
            
            2 -> {
                val i0 = p as MutableRealm
                val choreography = captured as Choreography
                // Passes the realm and the captured choreography to b_2.K and returns its result
                // cast back to Choreography; kind 3 does the same for a Crew.
                android.support.v4.media.session.b_2.K(i0, choreography) as Choreography
            }
            
            3 -> {
                val i0 = p as MutableRealm
                val crew = captured as Crew
                android.support.v4.media.session.b_2.K(i0, crew) as Crew
            }
            
            4 -> {
                val event = p as MotionEvent
                val fragment = captured as StageScrollFragment
                // The motion event is not read: any event raises the review count and clears the
                // refreshing flag, in that order.
                fragment.formationViewModel.incrementReviewCount()
                fragment.dancerPositionViewModel.setRefreshing(false)
                Unit
            }
            
            5 -> {
                p as IOException
                (captured as FileLoader).loadFailed = true
                Unit
            }
            
            6 -> {
                val t = p as ComposeDimension
                val proLabelHeight = captured as MutableIntState
                // Stores the packed size as an int so a composable that reads proLabelHeight
                // recomposes with the new measurement.
                proLabelHeight.intValue = t.packedSize().toInt()
                Unit
            }
            
            7 -> {
                val d = p as DrawScope
                val context = captured as Context
                // Draws a vertical line through the horizontal centre, inset 10 dp from the top
                // and bottom, with a stroke as wide as the whole area; for width 4, height 100 and
                // density 2 it runs from (2,20) to (2,80) with stroke width 4.
                d.drawLine(
                    color = MeasurePolicy.fromArgb(ThemeColors.getColor(context, R.color.stage_marker)),
                    start = ComposeHelpers.packFloats(PackedOffsetMath.x(d.center()), d.density() * 10.0f),
                    end = ComposeHelpers.packFloats(PackedOffsetMath.x(d.center()), PackedPoint.height(d.getSize_NH_jbRc()) - (d.density() * 10.0f)),
                    strokeWidth = PackedPoint.width(d.getSize_NH_jbRc()),
                    cap = 1,
                 )
                Unit
            }
            
            8 -> {
                val a = p as Change2
                val x = captured as PlayerViewModel
                // Only InsertChange2 events act; the formation offsets are recomputed from the
                // full new item list before a scroll target is chosen.
                if (a is InsertChange2) {
                    val h = a
                    val g = h.items
                    x.computeFormationOffsets(g as List<Formation>)
                    val v = h.changeSet
                    var number: Number? = null
                    // The first deleted index is clamped into 0..size-1 so a deletion at the end
                    // points at the new last item; with deletions [5] and 3 items the target
                    // becomes 2.
                    val number1 = ArrayUtilsKt.firstOrNull(v.deletions())
                    if (number1 != null) {
                        val q = MathAndComposeUtils.coerceInInt(number1.toInt(), 0, g.size - 1)
                        number = q
                    }
                    // A first inserted index, when there is one, replaces the deletion target, so
                    // a newly added formation wins over a removed one.
                    val number2 = ArrayUtilsKt.firstOrNull(v.insertions())
                    if (number2 != null) {
                        number = number2.toInt()
                    }
                    val hState = x.pendingScroll
                    // The seek happens once: it needs a pending scroll and a target, and clearing
                    // active afterwards stops later changes from scrolling again.
                    if (hState.active && number != null) {
                        val intValue = number.toInt()
                        x.onSeekPosition(ScrollSnapIndex(intValue, true), 100L, null)
                        hState.active = false
                    }
                }
                Unit
            }
            
            9 -> {
                val view = p as PropView
                val prop = captured as Prop
                view.update(prop)
                Unit
            }
            
            10 -> {
                val d = p as DrawScope
                // The width and height of the draw area bound the guideline; the height is used
                // only by the vertical case.
                val f = PackedPoint.width(d.getSize_NH_jbRc())
                val d1 = PackedPoint.height(d.getSize_NH_jbRc())
                val data = captured as GuidelineRotationData
                // The non-null assertion throws NullPointerException when the guideline has no
                // position, so this branch draws only after a position is set.
                val c1 = data.position!!
                val f1 = ComposeHelpers.packFloats(c1.x, c1.y)
                val b1 = data.rotationState
                val pair: Pair<PackedOffsetMath, PackedOffsetMath>
                if (b1 is Horizontal) {
                    val f2 = ComposeHelpers.packFloats(0.0f, PackedOffsetMath.y(f1))
                    val c = PackedOffsetMath(f2)
                    val f3 = ComposeHelpers.packFloats(f, PackedOffsetMath.y(f1))
                    val c1b = PackedOffsetMath(f3)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else if (b1 is Vertical) {
                    val f2 = ComposeHelpers.packFloats(PackedOffsetMath.x(f1), 0.0f)
                    val c = PackedOffsetMath(f2)
                    val f3 = ComposeHelpers.packFloats(PackedOffsetMath.x(f1), d1)
                    val c1b = PackedOffsetMath(f3)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else if (b1 is DiagonalLeft) {
                    val f2 = PackedOffsetMath.y(f1)
                    val f3 = ComposeHelpers.packFloats(0.0f, PackedOffsetMath.x(f1) + f2)
                    val c = PackedOffsetMath(f3)
                    val f4 = ComposeHelpers.packFloats(f, PackedOffsetMath.y(f1) - (f - PackedOffsetMath.x(f1)))
                    val c1b = PackedOffsetMath(f4)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else if (b1 is DiagonalRight) {
                    val f2 = ComposeHelpers.packFloats(0.0f, PackedOffsetMath.y(f1) - PackedOffsetMath.x(f1))
                    val c = PackedOffsetMath(f2)
                    val f3 = PackedOffsetMath.y(f1)
                    val f4 = ComposeHelpers.packFloats(f, (f - PackedOffsetMath.x(f1)) + f3)
                    val c1b = PackedOffsetMath(f4)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else {
                    val f2 = ComposeHelpers.packFloats(0.0f, 0.0f)
                    val c = PackedOffsetMath(f2)
                    val f3 = ComposeHelpers.packFloats(0.0f, 0.0f)
                    val c1b = PackedOffsetMath(f3)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                }
                val a2 = pair.first.value
                val a3 = pair.second.value
                val g1 = Color2.guideline
                // The dash pattern is 10 px drawn and 5 px skipped, starting at phase 0, so the
                // guideline is dashed with a fixed 2 px stroke.
                val fs = ListUtilsKt.toFloatArray(CollectionBuilders.listOf(10.0f, 5.0f))
                val effect = DashPathEffect(fs, 0.0f)
                d.drawLine(
                    color = g1,
                    start = a2,
                    end = a3,
                    strokeWidth = 2.0f,
                    pathEffect = PathEffectHolder(effect),
                 )
                Unit
            }
            
            11 -> {
                throw IllegalStateException("LambdaDispatcher kind 11 is not part of this program: its result, app.stage.DisposeAction, stays out of the build (its other kinds call about a dozen minified androidx and Compose names that no stub declares), and nothing declares nodes.NodeSet")
            }
            
            12 -> {
                val j1 = p as LazyListScope
                val tips = captured as ImmutableItems
                // Registers one lazy-list item per tip, with a null key, ServiceLauncher(10, tips)
                // as the third argument and a composable lambda holding the tips as item content.
                val size = tips.size
                val z = ServiceLauncher(10, tips)
                val a = LazyItemLambda(0, tips)
                val o = ComposableLambda(-632812321, a, true)
                j1.items(size, null, z, o as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            
            13 -> {
                val intValue = p as Int
                val f = captured as EnumDescriptor
                // Builds "name: serialName" for the element at the given index; an index outside
                // the descriptor's elements throws from the list access.
                f.elementNames[intValue] + ": " + f.elementDescriptors[intValue].serialName
            }
            
            14 -> {
                val b0 = p as KeyboardActionScope
                val focusManager = captured as FocusManager
                (focusManager as androidx.compose.ui.focus.b_2).a(8, false, true)
                Unit
            }
            
            15 -> {
                val a = p as ClassSerialDescriptorBuilder
                // The captured serializer is only cast, not used; the builder just gets an empty
                // annotation list.
                captured as ObjectDescriptorSerializer
                a.annotations = EmptyListHolder.instance
                Unit
            }
            
            16 -> {
                val intValue = p as Int
                val s = captured as GeneratedDescriptor
                // Same "name: serialName" text as kind 13, but the element descriptor comes from
                // getElementDescriptor on the generated descriptor.
                s.elementNames[intValue] + ": " + s.getElementDescriptor(intValue).serialName
            }
            
            17 -> {
                val floatValue = p as Float
                val d0 = captured as MutableFloatState
                d0.floatValue = floatValue
                Unit
            }
            
            18 -> {
                val m = p as JsonElement
                val pr = captured as NodeVisitor
                // The JSON element is visited under the last tag on the visitor's tag stack, cast
                // to String?.
                pr.visit(m, ListUtilsKt.last(pr.tags) as String?)
                Unit
            }
            
            19 -> {
                val stream = p as InputStream
                val a = captured as DecodeParams
                // newInstance returns null when the stream cannot be used, and the non-null
                // assertion turns that into NullPointerException; the stream is not closed here.
                val decoder = BitmapRegionDecoder.newInstance(stream, false)!!
                val b1 = a.region
                val rect = Rect(b1.left, b1.top, b1.right, b1.bottom)
                val options = BitmapFactory.Options()
                options.inMutable = false
                // inSampleSize shrinks the decoded region; a value of 4 returns a bitmap a quarter
                // as wide and a quarter as tall as the region.
                options.inSampleSize = a.sampleSize
                // recycle runs in finally so the native decoder is released even when decodeRegion
                // throws; the decoded bitmap is the branch's return value.
                try {
                    decoder.decodeRegion(rect, options)
                } finally {
                    decoder.recycle()
                }
            }
            
            20 -> {
                val d = p as Bounds
                val k1 = captured as PlayerCallback
                // d is the proposed rectangle, the current rect is the previous one, boundsState
                // holds the limits it must stay in, and lockAspectState chooses between the two
                // resize paths below.
                val d1 = k1.currentRect()
                val value = k1.boundsState.value as Bounds
                val booleanValue = k1.lockAspectState.value as Boolean
                val f = d1.width()
                val d3: Bounds
                // Same size as before: the rect was only moved, so it just has to stay inside the bounds.
                if ((abs((d.width() - f).toDouble())).toFloat() <= 0.00024414062f) {
                    val c1 = d1.height()
                    if ((abs((d.height() - c1).toDouble())).toFloat() <= 0.00024414062f) {
                        d3 = BoundsHelper.clampTo(d, value)
                        k1.rectState.value = d3
                        return Unit
                    }
                }
                val b1 = value.top
                val a2 = value.left
                val d1v = value.bottom
                val c1 = value.right
                val result: Bounds
                if (booleanValue) {
                    // Keep the old aspect ratio at the new area, then shrink it until it fits the bounds.
                    val d3b = d.size()
                    val d4 = d1.size()
                    val f1 = PackedPoint.width(d3b)
                    // f2 is the proposed area; the new width sqrt(oldW * area / oldH) and height
                    // sqrt(oldH * area / oldW) keep that area at the old ratio, so old 200x100 and
                    // proposed 150x150 give about 212.13x106.07.
                    val f2 = PackedPoint.height(d3b) * f1
                    val resized = BoundsHelper.withSize(d, d1, Size2.of((sqrt((PackedPoint.width(d4) * f2 / PackedPoint.height(d4)).toDouble()).toFloat()), (sqrt((PackedPoint.height(d4) * f2 / PackedPoint.width(d4)).toDouble()).toFloat())))
                    val a3 = resized.left
                    val c2 = resized.right
                    val f3 = c2 - a3
                    val b2 = resized.top
                    val d5 = resized.bottom
                    val f4 = d5 - b2
                    // Each ratio is the room from one side of the resized rect to the opposite
                    // limit divided by its size; the smallest one is the scale that makes it fit,
                    // for example (300 - 150) / 212.13 is about 0.707.
                    val f5 = ComposeHelpers.minOf((c1 - a3) / f3, (d1v - b2) / f4, (c2 - a2) / f3, (d5 - b1) / f4)
                    // A factor of 1 or more means it already fits, so it is kept; otherwise both
                    // sides are scaled by the factor, keeping the ratio.
                    result = if (f5 >= 1.0f) {
                        resized
                    } else {
                        BoundsHelper.withSize(resized, d1, PackedPoint.scale(resized.size(), f5))
                    }
                } else {
                    // Without an aspect lock the proposed rectangle is just intersected with the
                    // limits, each side pulled in to the nearest limit.
                    val m = MathAndComposeUtils.coerceAtLeast(d.left, a2)
                    val m1 = MathAndComposeUtils.coerceAtLeast(d.top, b1)
                    val n1 = MathAndComposeUtils.coerceAtMost(d.right, c1)
                    val n2 = MathAndComposeUtils.coerceAtMost(d.bottom, d1v)
                    result = Bounds(m, m1, n1, n2)
                }
                val result2 = result.isEmpty()
                var result3 = result
                // An empty result, such as one that lies outside the limits, is replaced by a 1x1
                // rect that is then clamped into the limits, so the stored rect always has some
                // size.
                if (result2) {
                    val resultB = BoundsHelper.withSize(result, d1, Size2.of(1.0f, 1.0f))
                    result3 = BoundsHelper.clampTo(resultB, value)
                }
                k1.rectState.value = result3
                Unit
            }
            
            21 -> {
                val changes = p as Change
                val n = captured as CrewSyncViewModel
                if (changes is InsertChange) {
                    // Change sets that arrive while refreshing is false are ignored, so only a
                    // refresh rebuilds this view model's crew list.
                    if (!(n.refreshing.value as Boolean)) {
                        return Unit
                    }
                    val d1 = n.crews
                    val list = ListUtilsKt.toMutableList(d1.value as Collection<ImmutableCrew>)
                    val v = changes.changeSet
                    // The same rebuild as kind 1: deletions from the highest index down, then
                    // insertions and changed positions, all indexed into the new item list.
                    for (number1 in ArrayUtilsKt.reversed(v.deletions())) {
                        list.removeAt(number1.toInt())
                    }
                    val isArr = v.insertions()
                    val length = isArr.size
                    var i2 = 0
                    val list1 = changes.items as List<Crew>
                    while (true) {
                        if (i2 >= length) {
                            break
                        }
                        val i3 = isArr[i2]
                        list.add(i3, (list1[i3]).toSnapshot())
                        i2++
                    }
                    val is1 = v.changes()
                    val length1 = is1.size
                    var i1 = 0
                    while (i1 < length1) {
                        val i3 = is1[i1]
                        list.set(i3, (list1[i3]).toSnapshot())
                        i1++
                    }
                    // The message is shown only when the rebuilt list differs from the current
                    // value and is not empty, so an unchanged or emptied list stays silent.
                    if (d1.value != list && list.size > 0) {
                        n.showMessage()
                    }
                    d1.value = list.toPersistentList()
                }
                Unit
            }
            
            22 -> {
                val booleanValue = p as Boolean
                val w = captured as OnboardingViewModel
                // The flag is stored by OnboardingViewModel.sync, in viewModelScope off the main thread.
                w.sync(booleanValue)
                Unit
            }
            
            23 -> {
                val d = p as LazyGridScope
                val x0 = captured as MutableStateHolder
                // The items are read from the holder once, when this scope runs, so the interval
                // count matches that snapshot.
                val value = x0.value as ImmutableItems
                // Adds one grid interval covering every item, using MappingFunction(27) inside the
                // indexed item lambda, ServiceLauncher(15, value) and a composable content lambda.
                val f = MappingFunction(27)
                val size = value.size
                val e = IndexedItemLambda(f as (Any?) -> Any, value, 1)
                val z = ServiceLauncher(15, value)
                val a = LazyItemLambda(1, value)
                val o = ComposableLambda(-886456479, a, true)
                val C = LazyGridItem(e, z, o)
                d.intervals.addInterval(size, C)
                Unit
            }
            
            24 -> {
                val c = p as FlowEvent
                ((captured as FlowSubscriberHolder) as FlowSubscriber).onEvent(c)
                Unit
            }
            
            25 -> {
                val c = p as PackedOffsetMath
                // The offset is ignored; any call moves the purchase modal to the Comparison
                // state.
                val e = ModalState.Comparison
                (captured as IapViewModel).setPurchaseState(e)
                Unit
            }
            
            26 -> {
                val v = p as NavGraphBuilder
                val x = captured as NavController
                // Registers four destinations on the graph, each with a composable lambda that
                // captures the same NavController; only the IAP route declares an argument list.
                val a = NavHostLambda(x, 0)
                val o = ComposableLambda(-2133447250, a, true)
                AppUtils.addDestination(v, "HomeScreen", null, o, 6)
                val a2 = NavHostLambda(x, 1)
                val o2 = ComposableLambda(-1644153193, a2, true)
                // The {crewId} placeholder lies in the route pattern, but no argument list is
                // passed for it here.
                AppUtils.addDestination(v, "CrewDetailScreen/{crewId}", null, o2, 6)
                val a3 = NavHostLambda(x, 2)
                val o3 = ComposableLambda(1788509942, a3, true)
                AppUtils.addDestination(v, "PostPurchaseScreen", null, o3, 6)
                val o4 = RealmValueWriter(22)
                val b1 = NavTypeDefault.defaultType
                val vv = o4.builder as NavTypeHolder
                // The builder's type is set just before it is read, so the fallback to defaultType
                // applies only when that read gives null.
                vv.type = b1
                vv.nullable = true
                val unit = Unit
                val c2 = vv.type as NavTypeDefault?
                var e1: NavTypeDefault = b1
                if (c2 != null) {
                    e1 = c2
                }
                val b2 = vv.nullable
                // valueProp is declared nullable with the default nav type, so the IAP screen
                // route also matches when the query parameter is missing.
                val f2 = NavArgs(e1, b2)
                val aLr = ComposeHelpers.listOf(NavArgWrapper(f2, "valueProp"))
                val a4 = NavHostLambda(x, 3)
                val o5 = ComposableLambda(926205781, a4, true)
                AppUtils.addDestination(v, "IapScreen?valueProp={valueProp}", aLr, o5, 4)
                Unit
            }
            
            27 -> {
                val j = p as ContentDrawScope
                val roundedRectPath = captured as RoundedRectPath
                // The content is drawn first so that the scrim and outline go over it.
                j.drawContent()
                val v = j.canvasScope
                val j1 = v.drawContext
                val l = j1.size()
                j1.canvas().save()
                // Dims everything outside the rounded rect, then outlines it.
                try {
                    ((j1.holder as NodeHolder).context as NodeChain).canvas().clipPath(roundedRectPath, 0)
                    // The scrim is drawn at 70% alpha over the clipped canvas, so the content
                    // still shows through the dimmed part.
                    val b1 = Color2.withAlpha(Color2.scrim, 0.7f)
                    j.drawRect(PaintHolder(b1))
                } finally {
                    // Passes the draw context and the size saved before clipping to l_2.u in
                    // finally, so it runs even when the clipping or drawing throws.
                    kotlin.jvm.internal.l_2.u(j1, l)
                }
                val d1 = Color2.outline
                // The outline stroke is 1 dp: on a screen with density 3 it is 3 px wide.
                val f = v.density() * 1.0f
                val h = Stroke(f)
                // The outline is drawn after the finally block, using the same path that was used
                // for the clip.
                j.drawPath(roundedRectPath as PathImpl, d1, style = h)
                Unit
            }
            
            28 -> {
                throw IllegalStateException("LambdaDispatcher kind 28 is not part of this program: its result, app.stage.DisposeAction, stays out of the build (its other kinds call about a dozen minified androidx and Compose names that no stub declares), and nothing declares collision.CollisionSystem")
            }
            
            else -> {
                throw IllegalStateException("LambdaDispatcher kind else is not part of this program: its result, app.stage.DisposeAction, stays out of the build (its other kinds call about a dozen minified androidx and Compose names that no stub declares), and nothing declares environment.EnvironmentLoader")
            }
            
        }
    }
}

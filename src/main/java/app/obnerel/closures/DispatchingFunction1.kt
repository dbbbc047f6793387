/*
 * Packs many small lambdas into one Function1. caseId picks the body that runs, captured1 and
 * captured2 hold the values that body closed over, and the single argument comes from the caller
 * at invoke time. Each branch casts its captures and argument to the types it expects, so pairing
 * a caseId with the wrong captured objects ends in a ClassCastException. Cases 0 and 2 draw
 * markers into a DrawScope, and case 1 passes a touch event through tap, move, rotate and scale
 * handling. Later cases write MutableStates, register a lifecycle observer, pass routes and
 * lambdas to helpers, or pair an Engine with a second object in a ProvidedValue.
 */
package app.obnerel.closures

import B.k
import B.p

import D0.t_2
import D0.R
import D0.b
import D0.n

import Ja.b_2

import L4.c_2

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.opengl.EGLContext
import android.util.Log
import android.view.MotionEvent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import app.compose.lambda.o_2

import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View

import app.crew.CrewDetailViewModel

import crews.CrewItemContent

import app.common.support.i_2

import effects.ProvidedValue

import io.github.sceneview.gesture.GestureDetector

import k3.E_2
import k3.b
import k3.e_2
import k3.f_2
import k3.v_2
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs

import kotlinx.coroutines.launch

import app.ui.lists.ContentTypeLambda as LazyItemKeys

import app.ui.crew.IndexedItemLambda

import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader

import app.crew.immutable.ImmutableCrewDancer

import onboarding.OnEventObserver

import app.player.PlayerViewModel

import purchase.PostPurchaseLambda

import io.github.sceneview.node.Node

import app.formation.MultiSlotComposable

import app.ui.keys.DancerKeyLambda as ItemSelector

import app.choreo.ui.positionEmitSuspend
import app.choreo.ui.StageViewModel

/**
 * captured1, caseId and captured2 are fixed at construction, and invoke reads them again on every
 * call, so one instance can be invoked repeatedly with different arguments.
 */
class DispatchingFunction1(
    @JvmField val captured1: Any?,
    @JvmField val caseId: Int,
    @JvmField val captured2: Any?,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for the drawing, gesture and state branches, and a ProvidedValue for case 5 and
     * for caseId 10 upward. There is no range check, so any caseId outside 0 to 14 falls into the
     * else branch and is handled as an Engine and ModelLoader pair.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        // The short aliases swap the declaration order: o is captured1 and x is captured2.
        val x = captured2
        val o = captured1
        return when (caseId) {
            // Draws the same rounded rectangle twice: first a fill in the marker colour with its
            // alpha replaced by 0.20, then a full-opacity outline over it.
            0 -> {
                val drawScope = arg as DrawScope
                val bounds = o as RectF
                val context = x as Context
                with(drawScope) {
                    // density is pixels per dp, so the radius is 10 dp in pixels, for example 30
                    // px at density 3. The outline below is 0.5 dp, which is 1.5 px at that
                    // density.
                    val cornerRad = 10f * density
                    // Background fill
                    drawRoundRect(
                        color = Color(ContextCompat.getColor(context, com.alvatro.obnerel.R.color.stage_marker)).copy(alpha = 0.20f),
                        topLeft = Offset(bounds.left, bounds.top),
                        size = Size(bounds.width(), bounds.height()),
                        cornerRadius = CornerRadius(cornerRad, cornerRad),
                        style = Fill,
                        alpha = 1f
                    )

                    // Stroke
                    drawRoundRect(
                        color = Color(ContextCompat.getColor(context, com.alvatro.obnerel.R.color.stage_marker)),
                        topLeft = Offset(bounds.left, bounds.top),
                        size = Size(bounds.width(), bounds.height()),
                        cornerRadius = CornerRadius(cornerRad, cornerRad),
                        style = Stroke(0.5f * density),
                        alpha = 1f
                    )
                }
                Unit
            }
            // Handles one MotionEvent in a fixed order: the tap detector, then the hand-written
            // drag tracking, then the rotation tracking, and last the scale detector.
            1 -> {
                val view = arg as Node
                val frameView = o as GestureDetector
                val event = x as MotionEvent
                // The node is stored on the detector before any detector sees the event.
                frameView.node = view

                // run event through gesture detectors
                frameView.gestureDetector.onTouchEvent(event)

                // single-pointer drag: starts once the pointer has moved far enough
                val moveDetector = frameView.moveGestureDetector
                val pointerCount = event.pointerCount
                val moveListener = moveDetector.listener
                // A second pointer ends any pending or active drag, firing onMoveEnd and then
                // resetting. A drag can also only be armed below by a single-pointer ACTION_DOWN.
                if (pointerCount > 1) {
                    if (moveDetector.isInProgress || moveDetector.isPending) {
                        moveListener.onMoveEnd(moveDetector, event)
                        moveDetector.reset()
                    }
                } else if (!moveDetector.isInProgress && !moveDetector.isPending) {
                    // In the idle state only ACTION_DOWN arms the drag. It records the event and
                    // becomes pending, and every other action is ignored.
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        moveDetector.update(event)
                        moveDetector.isPending = true
                    }
                } else {
                    val actionMasked = event.actionMasked
                    if (actionMasked != MotionEvent.ACTION_UP) {
                        if (actionMasked == MotionEvent.ACTION_MOVE) {
                            moveDetector.update(event)
                            // A pending drag emits nothing until it crosses the distance
                            // threshold. An active drag forwards every move to onMove.
                            if (moveDetector.isPending) {
                                val deltaX = moveDetector.deltaX
                                val dx = deltaX ?: 0f
                                val squaredX = Math.pow(dx.toDouble(), 2.0).toFloat()
                                val deltaY = moveDetector.deltaY
                                val squaredY = Math.pow((deltaY ?: 0f).toDouble(), 2.0).toFloat()
                                // The squared move delta must reach 1000, roughly 31.6 px, and a
                                // null delta counts as 0. For example, deltaX 20 and deltaY 25
                                // give 400 + 625 = 1025, so onMoveBegin and the first onMove fire
                                // on that same event.
                                if (squaredX + squaredY >= 1000f) {
                                    moveDetector.isPending = false
                                    moveDetector.isInProgress = true
                                    moveListener.onMoveBegin(moveDetector, event)
                                    moveListener.onMove(moveDetector, event)
                                }
                            } else {
                                moveListener.onMove(moveDetector, event)
                            }
                        } else if (actionMasked == MotionEvent.ACTION_CANCEL ||
                            actionMasked == MotionEvent.ACTION_POINTER_DOWN
                        ) {
                            // On cancel or a second pointer going down, reset runs before
                            // onMoveEnd, which is the reverse of the multi-pointer branch above.
                            moveDetector.reset()
                            moveListener.onMoveEnd(moveDetector, event)
                        }
                    } else {
                        // ACTION_UP ends a drag the same way. A pending drag that never crossed
                        // the threshold still gets onMoveEnd without ever having had onMoveBegin.
                        moveDetector.reset()
                        moveListener.onMoveEnd(moveDetector, event)
                    }
                }

                // two-pointer rotation
                val rotateDetector = frameView.rotateGestureDetector
                // Masking with 0xff drops the pointer-index bits, so this equals actionMasked.
                val action = event.action and 0xff
                val inProgress = rotateDetector.isInProgress
                val rotateListener = rotateDetector.listener
                // While idle, rotation needs ACTION_MOVE with exactly two pointers. The first such
                // move only stores a copy of the event as the baseline, and later moves are
                // compared against it.
                if (!inProgress) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            if (event.pointerCount == 2) {
                                if (rotateDetector.previousEvent == null) {
                                    rotateDetector.previousEvent = MotionEvent.obtain(event)
                                } else {
                                    rotateDetector.update(event)
                                    // Rotation starts once the delta exceeds 2 in magnitude and
                                    // the listener accepts onRotateBegin. If the listener returns
                                    // false, the detector stays idle and tries again on the next
                                    // move.
                                    if (abs(rotateDetector.rotationDelta) > 2f &&
                                        rotateListener.onRotateBegin(rotateDetector, event)
                                    ) {
                                        rotateDetector.isInProgress = true
                                    }
                                }
                            }
                        } else if (action == MotionEvent.ACTION_CANCEL) {
                            rotateDetector.reset()
                        }
                    } else {
                        rotateDetector.reset()
                    }
                } else if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        if (action == MotionEvent.ACTION_POINTER_UP) {
                            rotateDetector.update(event)
                            // the pointer that stays down
                            val index = if (event.actionIndex != 0) 0 else 1
                            event.getX(index)
                            event.getY(index)
                            // Every path that ends the rotation zeroes rotationDegrees before
                            // onRotateEnd, then resets the detector.
                            rotateDetector.rotationDegrees = 0f
                            rotateListener.onRotateEnd(rotateDetector, event)
                            rotateDetector.reset()
                        }
                    } else {
                        rotateDetector.rotationDegrees = 0f
                        rotateListener.onRotateEnd(rotateDetector, event)
                        rotateDetector.reset()
                    }
                } else if (event.pointerCount > 2) {
                    rotateDetector.rotationDegrees = 0f
                    rotateListener.onRotateEnd(rotateDetector, event)
                    rotateDetector.reset()
                } else {
                    rotateDetector.update(event)
                    // A move counts only when current pressure divided by previous pressure is
                    // above 0.67, so 0.5 / 0.8 = 0.625 is skipped. When the move is accepted and
                    // onRotate returns true, the old baseline copy is recycled and replaced by
                    // this event. Skipped or rejected moves keep comparing against the older
                    // baseline.
                    if (rotateDetector.currentPressure / rotateDetector.previousPressure > 0.67f &&
                        rotateListener.onRotate(rotateDetector, event)
                    ) {
                        val previous = rotateDetector.previousEvent
                        previous?.recycle()
                        rotateDetector.previousEvent = MotionEvent.obtain(event)
                    }
                }

                // The scale detector receives every event, whatever the branches above did.
                frameView.scaleGestureDetector.onTouchEvent(event)
                Unit
            }
            // Draws a vertical marker through the horizontal centre. While mediaPlayerEventsFlow
            // holds null, a round-capped line as wide as the whole area first runs from 10 dp
            // below the top to 10 dp above the bottom.
            2 -> {
                val drawScope = arg as DrawScope
                val context = x as Context
                val vm = o as PlayerViewModel
                with(drawScope) {
                    if (vm.mediaPlayerEventsFlow.value == null) {
                        drawLine(
                            color = Color(ContextCompat.getColor(context, com.alvatro.obnerel.R.color.stage_marker)),
                            start = Offset(center.x, density * 10),
                            end = Offset(center.x, size.height - density * 10),
                            strokeWidth = size.width,
                            cap = StrokeCap.Round,
                            alpha = 1f
                        )
                    }

                    // The butt-capped line always spans the full height. It is 2 dp thick while
                    // the flow value is null and 1 dp otherwise, for example 4 px or 2 px at
                    // density 2.
                    drawLine(
                        color = Color(ContextCompat.getColor(context, com.alvatro.obnerel.R.color.stage_marker)),
                        start = Offset(center.x, 0f),
                        end = Offset(center.x, size.height),
                        strokeWidth = density * (if (vm.mediaPlayerEventsFlow.value == null) {
                            2f
                        } else {
                            1f
                        }),
                        cap = StrokeCap.Butt,
                        alpha = 1f
                    )
                }
                Unit
            }
            // Does nothing until the shared ObjectRef has been filled, so offsets arriving before
            // that are dropped. The converted position is emitted from a coroutine on
            // viewModelScope, which may finish after invoke has returned.
            3 -> {
                val layoutCoords = arg as Offset
                val coordinates = o as ObjectRef<t_2?>
                if (coordinates.element != null) {
                    val localPos = coordinates.element!!.n(layoutCoords)
                    val viewModel = x as StageViewModel
                    viewModel.viewModelScope.launch(block = { positionEmitSuspend(viewModel, localPos) })
                }
                Unit
            }
            // Writes two MutableStates from the coordinates object: the result of b(Offset.Zero)
            // as a PointF, and the width and height of R() as a Size.
            4 -> {
                val coords = arg as t_2
                val globalOffset = o as MutableState<PointF>
                val buttonSize = x as MutableState<Size>
                val pos = coords.b(Offset.Zero)
                // This local x shadows the captured2 alias for the rest of the branch.
                val x = pos.x
                val y = pos.y
                globalOffset.value = android.graphics.PointF(x, y)

                val size = coords.R()
                val w = size.width
                val h = size.height
                buttonSize.value = Size(w.toFloat(), h.toFloat())
                Unit
            }
            // Each invoke adds a new OnEventObserver wrapping the captured two-argument callback
            // to the owner's lifecycle. It returns a ProvidedValue that holds the owner and that
            // observer.
            5 -> {
                val onEvent = x as Function2<*, *, *>
                val observer = OnEventObserver(0, onEvent)
                val lifecycleOwner = o as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                ProvidedValue(lifecycleOwner, 5, observer)
            }
            // Renames a dancer only when oldList has exactly one entry. That entry is a Pair whose
            // first component is the dancer id, used to look up dancersFlow's current value.
            6 -> {
                val inputValue = arg as String
                val oldList = o as b_2
                if (oldList.size != 1) {
                    Unit
                } else {
                    val selectedDancerId =
                        ((oldList.first() as Pair<*, *>).first as Number).toInt()
                    val viewModel = x as CrewDetailViewModel
                    val dancer =
                        (viewModel.dancersFlow.value as b_2)[selectedDancerId] as ImmutableCrewDancer
                    // Names longer than 30 characters are ignored without feedback, so a
                    // 30-character name is applied and a 31-character one is not. The copy is then
                    // handed to applyDancerInserts as a one-element set keyed by the id.
                    if (inputValue.length <= 30) {
                        val updatedDancer: ImmutableCrewDancer =
                            dancer.copy(name = inputValue)

                        viewModel.applyDancerInserts(
                            setOf(Pair(selectedDancerId, updatedDancer))
                        )
                    }
                    Unit
                }
            }
            // Builds per-crew lambdas from crews and navController and hands them, together with
            // crews.size, to gridScope.p in one call.
            7 -> {
                val gridScope = arg as k
                val crews = o as b_2
                val navController = x as NavHostController
                val itemSelector = ItemSelector(29)
                val size = crews.size
                val indexedItem = IndexedItemLambda(itemSelector, crews, 2)
                val itemKeys = LazyItemKeys(17, crews)
                val itemContent = CrewItemContent(crews, navController)
                gridScope.p(size, indexedItem, itemKeys, o_2(699646206, itemContent, true))
                Unit
            }
            // Passes two routes to i_2.j: the post-purchase screen with no arguments, then the IAP
            // screen, whose route template carries a valueProp placeholder.
            8 -> {
                val navGraph = arg as v_2
                val navController = o as NavHostController
                val postPurchase = PostPurchaseLambda(navController, 4)
                i_2.j(navGraph, "PostPurchaseScreen", null, o_2(-2057538813, postPurchase, true), 6)

                // nullable argument of the IAP route
                val argumentBuilder = V9.o_2(22)
                // The builder gets the string type and nullable = true, and both values are then
                // read back from it. A null type falls back to stringType.
                val stringType = E_2.b
                val builder = argumentBuilder.v as c_2
                builder.c = stringType
                builder.b = true
                val type = builder.c as E_2<*>?
                val resolvedType = type ?: stringType
                val nullable = builder.b
                val argument = f_2(resolvedType, nullable)
                val arguments = listOf(e_2(argument, "valueProp"))

                // captured2 supplies valueProp, which may be null. It is passed to the IAP content
                // together with navController.
                val valueProp = x as Int?
                val iapContent = MultiSlotComposable(valueProp, 2, navController)
                i_2.j(navGraph, "IapScreen?valueProp={valueProp}", arguments, o_2(225675066, iapContent, true), 4)
                Unit
            }
            // Logs the size, then stores its height converted from pixels to Dp with the captured
            // Density. For example, a height of 300 at density 2.0 gives 150.dp.
            9 -> {
                val coordinates = arg as t_2
                val initialDescriptionHeightState = o as MutableState<Dp>
                val density = x as Density
                val dpSize = coordinates.R()
                Log.d("LaunchOnboarding", "Initial height change: $dpSize")

                val size = coordinates.R()
                initialDescriptionHeightState.value =
                    with(density) { size.height.toDp() }
                Unit
            }
            // Cases 10 to 14 and the else branch each pair the captured Engine with one
            // engine-related object under a numeric code. Only the code and the type of the second
            // object differ between them.
            10 -> {
                val engine = o as Engine
                val materialLoader = x as MaterialLoader
                ProvidedValue(engine, 16, materialLoader)
            }
            11 -> {
                val engine = o as Engine
                val scene = x as Scene
                ProvidedValue(engine, 19, scene)
            }
            12 -> {
                val engine = o as Engine
                val view = x as View
                ProvidedValue(engine, 20, view)
            }
            13 -> {
                val engine = o as Engine
                val renderer = x as Renderer
                ProvidedValue(engine, 18, renderer)
            }
            14 -> {
                val engine = o as Engine
                val eglContext = x as EGLContext
                ProvidedValue(engine, 15, eglContext)
            }
            else -> {
                val engine = o as Engine
                val modelLoader = x as ModelLoader
                ProvidedValue(engine, 17, modelLoader)
            }
        }
    }
}

package app.review

import app.common.support.i_2 as AppUtils
import app.compose.lambda.ComposableLambda
import app.iap.IapViewModel
import app.iap.ModalState
import app.ui.onboarding.OnboardingViewModel
import app.ui.onboarding.sync
import app.choreography.ui.PropView
import app.guideline.GuidelineRotationData
import app.rotation.DiagonalLeft
import app.rotation.DiagonalRight
import app.rotation.Horizontal
import app.rotation.Vertical
import android.graphics.DashPathEffect
import collections.CollectionBuilders
import collections.ListUtilsKt
import drawing.DrawScope
import drawing.getSize_NH_jbRc
import geometry.PackedPoint
import geometry.value
import geometry.x
import geometry.y
import graphics.Color2
import graphics.PathEffectHolder
import com.alvatro.obnerel.domain.model.choreography.Prop
import geometry.PackedOffsetMath
import helpers.ComposeHelpers
import kotlin.Unit
import layout.ComposeDimension
import layout.packedSize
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
import state.MutableFloatState
import state.MutableIntState

/** Runs one of several small lambdas, chosen by [kind], on the value it captured in [captured]. */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val captured: Any?) : Function1<Any?, Any?> {
    /**
     * The type of p, and of captured, is fixed by kind. A mismatch throws ClassCastException.
     * Kinds above 28 all fall to the last branch.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
             0 -> {
                throw IllegalStateException("LambdaDispatcher kind 0 is not part of this program: nothing declares SettingsObserver(reviewViewModel, null) as a launched suspend lambda (SettingsObserver is a class with a suspend invoke) and coroutines.CoroutineHelper / CoroutineDispatchers")
            }
            
            1 -> {
                throw IllegalStateException("LambdaDispatcher kind 1 is not part of this program: nothing declares changes.Change / InsertChange, crew.CrewViewModel.crewNames, collections.IterableUtilsKt / ListUtilsKt, Crew.toSnapshot and ChoreographyUtils.toPersistentListOrCopy")
            }
            
            2 -> {
                throw IllegalStateException("LambdaDispatcher kind 2 is not part of this program: nothing declares app.realm.MutableRealm and b_2.K")
            }
            
            3 -> {
                throw IllegalStateException("LambdaDispatcher kind 3 is not part of this program: nothing declares app.realm.MutableRealm and b_2.K")
            }
            
            4 -> {
                throw IllegalStateException("LambdaDispatcher kind 4 is not part of this program: nothing declares incrementReviewCount on StageScrollFragment's PlayerViewModel and setRefreshing on its StageViewModel")
            }
            
            5 -> {
                throw IllegalStateException("LambdaDispatcher kind 5 is not part of this program: nothing declares storage.FileLoader")
            }
            
            6 -> {
                val t = p as ComposeDimension
                val proLabelHeight = captured as MutableIntState
                // The packed size is stored as a plain int in the state.
                proLabelHeight.intValue = t.packedSize().toInt()
                Unit
            }
            
            7 -> {
                throw IllegalStateException("LambdaDispatcher kind 7 is not part of this program: nothing declares drawing.DrawScope.drawLine in this form, graphics.MeasurePolicy.fromArgb, res.ThemeColors, helpers.ComposeHelpers.packFloats and geometry.PackedPoint")
            }
            
            8 -> {
                throw IllegalStateException("LambdaDispatcher kind 8 is not part of this program: nothing declares changes.Change2 / InsertChange2, PlayerViewModel.updateItems / pendingScroll and collections.ArrayUtilsKt.firstOrNull")
            }
            
            9 -> {
                val view = p as PropView
                val prop = captured as Prop
                view.update(prop)
                Unit
            }
            
            10 -> {
                val d = p as DrawScope
                val f = PackedPoint.width(d.getSize_NH_jbRc())
                val d1 = PackedPoint.height(d.getSize_NH_jbRc())
                val data = captured as GuidelineRotationData
                val c1 = data.position!!
                val f1 = ComposeHelpers.packFloats(c1.x, c1.y)
                val b1 = data.rotationState
                val pair: Pair<PackedOffsetMath, PackedOffsetMath>
                if (b1 is Horizontal) {
                    // A horizontal guideline spans the whole width at the point's y.
                    val f2 = ComposeHelpers.packFloats(0.0f, PackedOffsetMath.y(f1))
                    val c = PackedOffsetMath(f2)
                    val f3 = ComposeHelpers.packFloats(f, PackedOffsetMath.y(f1))
                    val c1b = PackedOffsetMath(f3)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else if (b1 is Vertical) {
                    // A vertical guideline spans the whole height at the point's x.
                    val f2 = ComposeHelpers.packFloats(PackedOffsetMath.x(f1), 0.0f)
                    val c = PackedOffsetMath(f2)
                    val f3 = ComposeHelpers.packFloats(PackedOffsetMath.x(f1), d1)
                    val c1b = PackedOffsetMath(f3)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else if (b1 is DiagonalLeft) {
                    val f2 = PackedOffsetMath.y(f1)
                    // This is a slope -1 line through the guideline point, spanning the full
                    // width. For example, the point (100, 200) on a 400-wide canvas runs from (0,
                    // 300) to (400, -100).
                    val f3 = ComposeHelpers.packFloats(0.0f, PackedOffsetMath.x(f1) + f2)
                    val c = PackedOffsetMath(f3)
                    val f4 = ComposeHelpers.packFloats(f, PackedOffsetMath.y(f1) - (f - PackedOffsetMath.x(f1)))
                    val c1b = PackedOffsetMath(f4)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else if (b1 is DiagonalRight) {
                    // This is a slope +1 line through the point. The point (100, 200) on a
                    // 400-wide canvas runs from (0, 100) to (400, 500).
                    val f2 = ComposeHelpers.packFloats(0.0f, PackedOffsetMath.y(f1) - PackedOffsetMath.x(f1))
                    val c = PackedOffsetMath(f2)
                    val f3 = PackedOffsetMath.y(f1)
                    val f4 = ComposeHelpers.packFloats(f, (f - PackedOffsetMath.x(f1)) + f3)
                    val c1b = PackedOffsetMath(f4)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                } else {
                    // Any other rotation state gives a zero-length line at the origin.
                    val f2 = ComposeHelpers.packFloats(0.0f, 0.0f)
                    val c = PackedOffsetMath(f2)
                    val f3 = ComposeHelpers.packFloats(0.0f, 0.0f)
                    val c1b = PackedOffsetMath(f3)
                    pair = Pair<PackedOffsetMath, PackedOffsetMath>(c, c1b)
                }
                val a2 = pair.first.value
                val a3 = pair.second.value
                val g1 = Color2.guideline
                // DashPathEffect alternates lengths of 10 on and 5 off.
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
                throw IllegalStateException("LambdaDispatcher kind 11 is not part of this program: nothing declares app.stage.DisposeAction (not built) and nodes.NodeSet")
            }
            
            12 -> {
                throw IllegalStateException("LambdaDispatcher kind 12 is not part of this program: nothing declares lazy.LazyListScope.items(count, key, contentType, content), immutable.ImmutableItems and layout.ServiceLauncher")
            }
            
            13 -> {
                throw IllegalStateException("LambdaDispatcher kind 13 is not part of this program: nothing declares descriptors.EnumDescriptor")
            }
            
            14 -> {
                throw IllegalStateException("LambdaDispatcher kind 14 is not part of this program: nothing declares keyboard.IconButtonSpec, focus.FocusController and androidx.compose.ui.focus.b_2")
            }
            
            15 -> {
                throw IllegalStateException("LambdaDispatcher kind 15 is not part of this program: nothing declares descriptors.SerialDescriptorBuilder, serialization.ObjectDescriptorSerializer and collections.EmptyListHolder")
            }
            
            16 -> {
                throw IllegalStateException("LambdaDispatcher kind 16 is not part of this program: nothing declares serialization.GeneratedDescriptor")
            }
            
            17 -> {
                val floatValue = p as Float
                val d0 = captured as MutableFloatState
                d0.floatValue = floatValue
                Unit
            }
            
            18 -> {
                throw IllegalStateException("LambdaDispatcher kind 18 is not part of this program: nothing declares encoding.NodeVisitor, json.NodeVisitorNode and collections.ListUtilsKt")
            }
            
            19 -> {
                throw IllegalStateException("LambdaDispatcher kind 19 is not part of this program: nothing declares decode.DecodeParams")
            }
            
            20 -> {
                throw IllegalStateException("LambdaDispatcher kind 20 is not part of this program: nothing declares crop.PlayerCallback, geometry.Bounds / PackedPoint, helpers.BoundsHelper and sizes.Size2")
            }
            
            21 -> {
                throw IllegalStateException("LambdaDispatcher kind 21 is not part of this program: nothing declares crewsync.CrewSyncViewModel, changes.Change / InsertChange and Crew.toSnapshot")
            }
            
            22 -> {
                val booleanValue = p as Boolean
                val w = captured as OnboardingViewModel
                // The flag is stored by OnboardingViewModel.sync, in viewModelScope off the main thread.
                w.sync(booleanValue)
                Unit
            }
            
            23 -> {
                throw IllegalStateException("LambdaDispatcher kind 23 is not part of this program: nothing declares grid.LazyGridScope.intervals, grid.LazyGridItem, state.MutableStateHolder, immutable.ImmutableItems and layout.ServiceLauncher")
            }
            
            24 -> {
                throw IllegalStateException("LambdaDispatcher kind 24 is not part of this program: nothing declares events.FlowEvent and channels.FlowSubscriber / FlowSubscriberHolder")
            }
            
            25 -> {
                val c = p as PackedOffsetMath
                val e = ModalState.Comparison
                (captured as IapViewModel).setPurchaseState(e)
                Unit
            }
            
            26 -> {
                val v = p as NavGraphBuilder
                val x = captured as NavController
                val a = NavHostLambda(x, 0)
                val o = ComposableLambda(-2133447250, a, true)
                AppUtils.addDestination(v, "HomeScreen", null, o, 6)
                val a2 = NavHostLambda(x, 1)
                val o2 = ComposableLambda(-1644153193, a2, true)
                // The crewId path segment must be present to match this route.
                AppUtils.addDestination(v, "CrewDetailScreen/{crewId}", null, o2, 6)
                val a3 = NavHostLambda(x, 2)
                val o3 = ComposableLambda(1788509942, a3, true)
                AppUtils.addDestination(v, "PostPurchaseScreen", null, o3, 6)
                val o4 = RealmValueWriter(22)
                // If the holder's type is left null, the default nav type is used.
                val b1 = NavTypeDefault.defaultType
                val vv = o4.builder as NavTypeHolder
                vv.type = b1
                // valueProp is a nullable query argument, so the IAP screen also opens without it.
                vv.nullable = true
                val unit = Unit
                val c2 = vv.type as NavTypeDefault?
                var e1: NavTypeDefault = b1
                if (c2 != null) {
                    e1 = c2
                }
                val b2 = vv.nullable
                val f2 = NavArgs(e1, b2)
                val aLr = ComposeHelpers.listOf(NavArgWrapper(f2, "valueProp"))
                val a4 = NavHostLambda(x, 3)
                val o5 = ComposableLambda(926205781, a4, true)
                // The query form lets the IAP route match with or without valueProp.
                AppUtils.addDestination(v, "IapScreen?valueProp={valueProp}", aLr, o5, 4)
                Unit
            }
            
            27 -> {
                throw IllegalStateException("LambdaDispatcher kind 27 is not part of this program: nothing declares drawnode.ContentDrawScope.canvasScope, drawcontext.NodeChain, holders.NodeHolder, graphics.RoundedRectPath / PathImpl / PaintHolder / Color2 and drawing.StrokeStyle")
            }
            
            28 -> {
                throw IllegalStateException("LambdaDispatcher kind 28 is not part of this program: nothing declares app.stage.DisposeAction (not built) and collision.CollisionSystem")
            }
            
            else -> {
                throw IllegalStateException("LambdaDispatcher kind else is not part of this program: nothing declares app.stage.DisposeAction (not built) and environment.EnvironmentLoader")
            }
            
        }
    }
}

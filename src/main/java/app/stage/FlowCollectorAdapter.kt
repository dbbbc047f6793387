/*
 * Handles every value collected from a flow with one of many behaviours picked by kind, casting
 * owner and target on each emit to what that branch needs. The branches seek a player from a play
 * position, fold Compose interactions into flags, counters or a boolean state, and animate or snap
 * an Offset. Other branches wrap a downstream collector to record errors, take values while a
 * predicate holds or keep the first match. The rest start a sharing command, map preferences to a
 * setting and update IAP UI state. An owner or target of the wrong type fails with
 * ClassCastException at the first value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stage

import Q.C2_2
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import com.revenuecat.purchases.CustomerInfo
import app.iap.IapViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import y.a
import P1.c
import app.player.PlayerViewModel
import app.preferences.PreferenceKeysHolder as PreferenceKeys
import preferences.StringSetting

/** Flow collector whose behaviour for each emitted value is selected by [kind]. */
class FlowCollectorAdapter(
  val owner: Any?,
  val kind: Int,
  val target: Any?,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (kind) {
      // With a value of 480 and pixelsPerBeatFlow at 240, this gives 480 / 240.0 * 1000 = 2000 ms;
      // the division is done in Double, and toLong truncates the result.
      0 -> {
        // Converts the count to milliseconds and seeks within the player's duration.
        val millis = ((value as Number).toInt() / ((owner as PlayerViewModel).pixelsPerBeatFlow.value as Number).toDouble() * 1000).toLong()
        val player = (target as PlayerViewModel).mediaPlayer
        // A null mediaPlayer drops the seek, and a value past the end clamps to the duration, so
        // 2000 ms on a 1500 ms track seeks to 1500.
        if (player != null) player.player.seekTo(millis.coerceIn(0L, player.duration))
      }
      // Enter, Focus and Press are passed to a, and the listed end types pass their paired
      // interaction to c; any other type changes nothing before the flags are recomputed.
      1 -> {
        val i = value as Interaction
        val support = owner as q.y_2
        if (i is androidx.compose.foundation.interaction.HoverInteraction.Enter || i is androidx.compose.foundation.interaction.FocusInteraction.Focus || i is PressInteraction.Press) {
          support.a(i)
        } else if (i is y.h_2) {
          support.c(i.a)
        } else if (i is y.e_2) {
          support.c(i.a)
        } else if (i is PressInteraction.Release) {
          support.c(i.press)
        } else if (i is PressInteraction.Cancel) {
          support.c(i.press)
        }
        // Combines the kinds of the active interactions into bit flags.
        val items = support.a
        val size = support.b
        var flags = 0
        // Only the first b entries of a are read, so the flags match the list after this event; an
        // active focus and press give 1 or 4 = 5.
        for (index in 0 until size) {
          when (items[index] as Interaction) {
            is androidx.compose.foundation.interaction.HoverInteraction.Enter -> flags = flags or 2
            is androidx.compose.foundation.interaction.FocusInteraction.Focus -> flags = flags or 1
            is PressInteraction.Press -> flags = flags or 4
            else -> {}
          }
        }
        (target as I.f0_2).a.l(flags)
      }
      2 -> {
        val inScrim = value as Offset
        val viewModel = owner as Animatable<Offset, AnimationVector2D>
        // Only vertical jumps are animated; every other move snaps directly.
        if (viewModel.value.isSpecified && inScrim.isSpecified && viewModel.value.y != inScrim.y) {
          (target as CoroutineScope).launch { viewModel.animateTo(inScrim) }
        } else {
          viewModel.snapTo(inScrim)
        }
      }
      3 -> {
        val i = value as Interaction
        val viewModel = owner as E9.j0_2
        if (i is PressInteraction.Press) {
          val rippleNode = viewModel as P.a_2
          // N is built from M through P.A_2.a only while it is null and is reused after that.
          var container = rippleNode.N
          if (container == null) {
            container = P.A_2.a(rippleNode.M)
            rippleNode.N = container
          }
          val rippleView = container.a(rippleNode)
          rippleView.b(i, rippleNode.G, rippleNode.Q, rippleNode.R, rippleNode.K.value.a, rippleNode.L.value.d, rippleNode.S)
          rippleNode.O.value = rippleView
        } else if (i is PressInteraction.Release) {
          (viewModel as P.a_2).O.value?.d()
        } else if (i is PressInteraction.Cancel) {
          (viewModel as P.a_2).O.value?.d()
        } else {
          (viewModel.B as D.j).d(i, target as CoroutineScope)
        }
      }
      // Press interactions go to M0 when a0 is set and to b0 otherwise; the others go to X, which
      // is built from W and T once, with F0.f_2.n called only when it is first built.
      4 -> {
        val i = value as Interaction
        val jobGroup = owner as P.w_2
        if (i is PressInteraction) {
          if (jobGroup.a0) jobGroup.M0(i) else jobGroup.b0.a(i)
        } else {
          var stateLayer = jobGroup.X
          if (stateLayer == null) {
            stateLayer = D.j(jobGroup.W, jobGroup.T)
            F0.f_2.n(jobGroup)
            jobGroup.X = stateLayer
          }
          stateLayer.d(i, target as CoroutineScope)
        }
      }
      5 -> {
        // Remembers an exception thrown downstream before rethrowing it.
        try {
          (owner as FlowCollector<Any?>).emit(value)
        } catch (e: Throwable) {
          (target as Ref.ObjectRef<Throwable>).element = e
          throw e
        }
      }
      6 -> {
        // Passes values on while the predicate holds, then aborts the flow.
        var emitted = false
        // The first value failing the predicate is dropped and ends collection, so x < 3 over 1,
        // 2, 3, 1 emits only 1 and 2.
        if ((owner as suspend (Any?) -> Boolean)(value)) {
          (target as FlowCollector<Any?>).emit(value)
          emitted = true
        }
        if (!emitted) throw AbortFlowException(this)
      }
      7 -> {
        // Stores the first value matching the predicate and aborts the flow.
        if ((owner as suspend (Any?) -> Boolean)(value)) {
          (target as Ref.ObjectRef<Any?>).element = value
          throw AbortFlowException(this)
        }
      }
      8 -> runSuspend((value as Number).toInt())
      9 -> {
        // The count is presses minus releases and cancels; U changes and F0.f_2.o runs only when
        // pressed flips, so two presses and then one release leave the count at 1 and trigger
        // nothing.
        val pressCount = owner as Ref.IntRef
        when (value as Interaction) {
          is PressInteraction.Press -> pressCount.element++
          is PressInteraction.Release -> pressCount.element--
          is PressInteraction.Cancel -> pressCount.element--
          else -> {}
        }
        val pressed = pressCount.element > 0
        val node = target as C2_2
        if (node.U != pressed) {
          node.U = pressed
          F0.f_2.o(node)
        }
      }
      10 -> {
        val preferences = value as P1.b_2
        // Each preferences value emits a new StringSetting built from the KEY_POPUP entry.
        val setting = StringSetting(preferences.c(PreferenceKeys.KEY_POPUP))
        (owner as FlowCollector<Any?>).emit(setting)
      }
      11 -> {
        val isOpenBeta = value as Boolean?
        Log.d("IapViewModel", "Did finish open beta: $isOpenBeta")
        (owner as IapViewModel).uiStateMutable.update {
          // Pro access holds unless the beta is finished with no active entitlements: true with
          // none active gives false, and null gives access with didFinishOpenBeta false.
          it.copy(
              hasAccessToPro = isOpenBeta != true || (target as CustomerInfo?)?.entitlements?.active?.isNotEmpty() == true,
              didFinishOpenBeta = isOpenBeta == true,
          )
        }
      }
      else -> {
        // Every kind outside 0 to 11 ends up here.
        val i = value as Interaction
        val interactions = owner as MutableList<Interaction>
        // Only androidx.compose.foundation.interaction.FocusInteraction.Focus adds and y.e_2 removes its paired entry. Any other interaction just refreshes
        // the flag.
        if (i is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
          interactions.add(i)
        } else if (i is y.e_2) {
          interactions.remove(i.a)
        }
        (target as MutableState<Boolean>).value = interactions.isNotEmpty()
      }
    }
  }

  /** Emits [SharingCommand.START] once, as soon as the count is positive. */
  suspend fun runSuspend(count: Int) {
    // Counts of zero or below never start anything, so counts of 0, 2, 3 emit START only on 2.
    if (count <= 0) return
    val started = owner as Ref.BooleanRef
    if (started.element) return
    // The flag is set before emit, so if emit throws, later counts do not retry START.
    started.element = true
    (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
  }
}

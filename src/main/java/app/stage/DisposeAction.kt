/*
 * Runs one teardown step when a Compose disposable effect leaves composition, choosing the step by
 * kind and casting target to the type that kind expects. A target of the wrong type for its kind
 * fails with ClassCastException when dispose runs.
 */
package app.stage

import androidx.navigation.NavHostController
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.collision.CollisionSystem
import G0.w0_2
import Q.z0_2
import androidx.compose.runtime.DisposableEffectResult

class DisposeAction(val kind: Int, val target: Any?) : DisposableEffectResult {
  override fun dispose() {
    when (kind) {
      0 -> {
        val holder = target as j7.h_2
        holder.j(true)
        val next = holder.h()
        // The new value is compared before it is stored, so l runs only when h returned something
        // different from what d held.
        if (next != holder.d.value) holder.l()
        holder.d.value = next
      }
      1 -> (target as C.O).d = null
      2 -> (target as C.g0_2).d = null
      // a() is read once, and c runs that many times; zero means no calls.
      3 -> { val holder = target as C.c0_2; repeat(holder.a()) { holder.c() } }
      4 -> (target as w0_2).a.invoke()
      5 -> (target as M.J_2).m()
      // dismiss comes before L.e() here and in kind 10.
      6 -> { val dialog = target as z0_2; dialog.dismiss(); dialog.L.e() }
      7 -> {
        val entries = target as e0.q_2
        // Each entry's R items get k before the entry itself, and the collection is emptied only
        // after every entry has been handled.
        entries.forEach { entry -> entry.R.forEach { it.k() }; entry.k() }
        entries.clear()
      }
      // A null a throws IllegalStateException rather than skipping the call.
      8 -> (target as d.a_2).a?.A() ?: throw IllegalStateException("Launcher has not been initialized")
      9 -> (target as d.d_2).b()
      10 -> { val dialog = target as e1.q_2; dialog.dismiss(); dialog.L.e() }
      11 -> {
        val view = target as e1.s_2
        view.e()
        androidx.lifecycle.d0_2.n(view, null)
        // removeViewImmediate takes the view out of the window manager synchronously, after e and
        // the null assignment.
        view.S.removeViewImmediate(view)
      }
      12 -> (target as l3.a_2).c = null
      13 -> { val holder = target as NavHostController; holder.u = false; holder.r() }
      14 -> target as CollisionSystem
      else -> (target as EnvironmentLoader).a()
    }
  }
}

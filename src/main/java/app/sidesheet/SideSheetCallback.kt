/*
 * Pairs a state number with a target object behind two callback interfaces. a moves a side sheet
 * behavior to the stored state, invoke hands the state to a listener, and createExecutor uses it
 * to size a thread pool. Each method casts target without checking, so the constructor used
 * decides which method can run.
 */
package app.sidesheet

import C1.t_2
import I.PagerView
import K.PropLoadFlow
import Ma.W_2
import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import g2.A_2
import g2.M_2
import j2.j
import java.util.concurrent.Executors
import n2.Z_2

internal class SideSheetCallback private constructor(
    private val kind: Int,
    private val state: Int,
    private val target: Any?,
) : t_2, j {

    constructor(state: Int, name: String) : this(0, state, name)

    constructor(target: Any?, state: Int, kind: Int) : this(kind, state, target)

    override fun a(view: View): Boolean {
        val behavior = target as SideSheetBehavior<*>

        val newState = state
        // Only states other than 1 and 2 reach the behavior.
        if (newState == 1 || newState == 2) {
            val stateName = if (newState == 1) "DRAGGING" else "SETTLING"
            throw IllegalArgumentException("STATE_$stateName should not be set externally.")
        }

        val ref = behavior.p
        if (ref != null && ref.get() != null) {
            val child = behavior.p.get() as View
            val updateTask = PropLoadFlow(behavior, newState, 1)

            val parent = child.parent
            // While a layout pass is pending on an attached child, the update is posted to run
            // afterwards; otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested && child.isAttachedToWindow) {
                child.post(updateTask)
            } else {
                updateTask.run()
            }
        } else {
            behavior.r(newState)
        }
        return true
    }

    fun createExecutor(): DispatcherProvider {
        val name = target as String
        return PagerView(
            when (state) {
                // A state of 1 gives one named thread. Any other state is the pool size, so 0 or
                // less makes newFixedThreadPool throw.
                1 -> W_2(Executors.newSingleThreadExecutor(Q1.a_2(name, 1)))
                else -> W_2(Executors.newFixedThreadPool(state))
            }
        )
    }

    override fun invoke(p: Any?) {
        val listener = p as M_2
        when (kind) {
            2 -> {
                val queue = (target as Z_2).a
                listener.c(state)
            }
            else -> listener.o(target as A_2, state)
        }
    }
}

/*
 * Runs one of several bodies on the bound receiver, chosen by actionKind. Kind 0 recentres the
 * origins of selected dancers, kinds 1 to 6 make short calls on views or helpers, kind 7 walks
 * three pending node sets, and any other value checks one receiver's state. invoke reads receiver
 * from the superclass and casts it to the type its kind expects, so a receiver of another type
 * makes that cast throw ClassCastException. Kind 7 runs its passes in a fixed order, and each pass
 * feeds the next through targetsInfo and focusState.
 */
package app.stage2

import G0.P_2
import android.graphics.PointF
import android.os.Build
import android.view.View
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

/**
 * Several bound function references merged into one class; [actionKind]
 * selects which body `invoke` runs on the bound receiver.
 */
public class StageActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField
    public val actionKind: Int,
) : kotlin.jvm.internal.j(arity, flags, owner, receiver, name, signature), () -> Any? {
    /**
     * Kinds 1 and 3 return a value, which may be null for kind 1, while every other kind returns
     * Unit.
     */
    override fun invoke(): Any? {
        // Read once before the when, because kind 7 passes it on and compares with it, and the
        // fallback branch compares a state with it.
        val inactive = l0.q_2.Inactive
        when (actionKind) {
            // Moves the origin of every selected dancer to the centre of its view,
            // stopping at the first dancer that has no view.
            0 -> {
                val local = receiver as StageScrollFragment
                // The selection is read once here, so later emissions of the flow do not change
                // this loop.
                val selected = local.dancerPositionViewModel.selectedDancers().value
                val keys = selected.keys.iterator()
                while (keys.hasNext()) {
                    val dancerId = keys.next()
                    val dancerView = local.dancerViews[dancerId] ?: break
                    // Each coordinate is the view's position plus half its diameter: x 100 and
                    // diameter 40 give originX 120, and originY is worked out the same way from y.
                    val originX: Float = dancerView.x + dancerView.diameter / 2
                    val originY: Float = dancerView.y + dancerView.diameter / 2
                    local.dancerViews[dancerId]?.setOrigin(PointF(originX, originY))
                }
                // An empty selection leaves every dancer view untouched and still returns Unit.
                return Unit
            }
            // Returns a content capture session wrapper for the view on API 29 and above.
            1 -> {
                val view = receiver as View
                val local = P_2.d
                // On API 30 and above this call happens before the session lookup; API 29 skips
                // it.
                if (Build.VERSION.SDK_INT >= 30) {
                    J0.g_2.a(view, 1)
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val session = J0.f_2.a(view)
                    if (session != null) {
                        return J0.d_2(session, view)
                    }
                }
                // Below API 29, or when J0.f_2.a gives null, the caller gets null.
                return null
            }
            2 -> {
                val view = receiver as G0.w_2
                // clearFocus runs only when isFocused or hasFocus() is true, so a receiver without
                // focus is left alone.
                if (view.isFocused || view.hasFocus()) {
                    view.clearFocus()
                }
                return Unit
            }
            3 -> {
                // Returns whatever v() returns, unchanged.
                return (receiver as G0.w_2).v()
            }
            4 -> {
                // When a.get() gives null, E() is skipped and the kind still returns Unit.
                val host = (receiver as O8.u_2).a.get() as O8.v_2?
                host?.E()
                return Unit
            }
            // Kinds 5 and 6 make the same f() call on the same receiver type.
            5 -> {
                (receiver as c.B_2).f()
                return Unit
            }
            6 -> {
                (receiver as c.B_2).f()
                return Unit
            }
            // Processes the pending focus property, focus event and focus target nodes.
            7 -> {
                // Three passes run in this order. Property nodes add targets to targetsInfo
                // through a(). Event nodes are then checked against targetsInfo and hand targets
                // to focusState. Target nodes are checked against focusState last, so reordering
                // the passes would make the later checks read sets that are not yet filled.
                val local = receiver as l0.e_2
                val propertiesInfo = local.e
                val propertyValues = propertiesInfo.b
                val propertyBits = propertiesInfo.a
                // Words 0 to size - 2 are scanned, so the word at size - 1 is never read, and a
                // bits array shorter than two words skips the pass.
                val lastPropertyLine = propertyBits.size - 2
                val targetsInfo = local.c
                if (lastPropertyLine >= 0) {
                    var line = 0
                    while (true) {
                        val word = propertyBits[line]
                        // A word that fails this mask test has all eight of its slots skipped at
                        // once.
                        if (((((-1L xor word) shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            val bitsLeft = 8 - (((line - lastPropertyLine).inv() ushr 31))
                            var slot = 0
                            var remaining = word
                            while (slot < bitsLeft) {
                                if ((remaining and 255L) < 128L) {
                                    val source = propertyValues[(line shl 3) + slot] as g0.q_2
                                    val start = source.v
                                    // Only a node whose v has R set is walked; any other slot is
                                    // passed over.
                                    if (start.R) {
                                        // Visit the node itself and its delegates.
                                        var current: g0.q_2? = start
                                        // pending stays null unless some node has two or more
                                        // delegates with bit 1024 of B set.
                                        var pending: W.d_2<g0.q_2>? = null
                                        while (current != null) {
                                            if (current is l0.r_2) {
                                                // Each l0.r_2 met on the walk, start itself
                                                // included, is handed to targetsInfo.a.
                                                targetsInfo.a(current)
                                            } else if ((current.B and 1024) != 0 && current is F0.n_2) {
                                                // Delegates are read through T and then K. With
                                                // delegates A (bit 1024 set), B (clear) and C (set),
                                                // A first becomes current. When C is reached, A and
                                                // then C go into pending and current becomes null.
                                                var delegate = current.T
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.B and 1024) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            // With a single match so far, current simply moves
                                                            // to that delegate.
                                                            current = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = W.d_2(arrayOfNulls<g0.q_2>(16))
                                                            }
                                                            if (current != null) {
                                                                // The earlier single match is pushed before the new
                                                                // delegate, so pending keeps the matches in T/K
                                                                // order.
                                                                pending.c(current)
                                                                current = null
                                                            }
                                                            pending.c(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.K
                                                }
                                                if (count == 1) {
                                                    // Exactly one match: the continue walks that
                                                    // delegate next without consulting pending.
                                                    continue
                                                }
                                            }
                                            // With zero or several matches, current becomes
                                            // whatever F0.f_2.f returns for pending, and the walk
                                            // stops once that is null.
                                            current = F0.f_2.f(pending)
                                        }
                                        // Then visit the children.
                                        val root = source.v
                                        // A root whose R is false ends the method with
                                        // IllegalStateException before any child is visited.
                                        if (!root.R) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // The stack starts from a 16-entry array. With no first
                                        // child, F0.f_2.b receives the stack and root instead of a
                                        // push.
                                        val stack = W.d_2(arrayOfNulls<g0.q_2>(16))
                                        val firstChild = root.K
                                        if (firstChild == null) {
                                            F0.f_2.b(stack, root)
                                        } else {
                                            stack.c(firstChild)
                                        }
                                        // Loops while stack.n() is true, and each round takes the
                                        // entry at index stack.B - 1.
                                        while (stack.n()) {
                                            var node: g0.q_2? = stack.p(stack.B - 1) as g0.q_2
                                            // When bit 1024 of G is clear, the node's K chain is
                                            // not scanned, and F0.f_2.b receives the stack and the
                                            // node instead.
                                            if ((node.G and 1024) == 0) {
                                                F0.f_2.b(stack, node)
                                            } else {
                                                // Scans the K chain for a node with bit 1024 of B
                                                // set and walks that node and its delegates in the
                                                // same way as the start node.
                                                while (node != null) {
                                                    if ((node.B and 1024) != 0) {
                                                        var nodePending: W.d_2<g0.q_2>? = null
                                                        while (node != null) {
                                                            if (node is l0.r_2) {
                                                                targetsInfo.a(node)
                                                            } else if ((node.B and 1024) != 0 && node is F0.n_2) {
                                                                var delegate = node.T
                                                                var count = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.B and 1024) != 0) {
                                                                        count++
                                                                        if (count == 1) {
                                                                            node = delegate
                                                                        } else {
                                                                            if (nodePending == null) {
                                                                                nodePending = W.d_2(arrayOfNulls<g0.q_2>(16))
                                                                            }
                                                                            if (node != null) {
                                                                                nodePending.c(node)
                                                                                node = null
                                                                            }
                                                                            nodePending.c(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.K
                                                                }
                                                                if (count == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            node = F0.f_2.f(nodePending)
                                                        }
                                                        // Leaves the K chain after that one walk, so later
                                                        // nodes in the chain are not reached from this
                                                        // entry.
                                                        break
                                                    }
                                                    node = node.K
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the word so the next slot's byte sits in the low eight
                                // bits.
                                remaining = remaining shr 8
                                slot += 1
                            }
                            // Fewer than eight slots means the last scanned word was just handled,
                            // so the scan ends.
                            if (bitsLeft != 8) {
                                break
                            }
                        }
                        if (line != lastPropertyLine) {
                            line += 1
                        } else {
                            break
                        }
                    }
                }
                // Runs only after every marked slot of the property set has been handled.
                propertiesInfo.b()
                val eventsInfo = local.d
                val eventValues = eventsInfo.b
                val eventBits = eventsInfo.a
                // The event set is scanned with the same word and slot layout as the property set.
                val lastEventLine = eventBits.size - 2
                val focusState = local.f
                if (lastEventLine >= 0) {
                    var line = 0
                    while (true) {
                        val word = eventBits[line]
                        if (((((-1L xor word) shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            val bitsLeft = 8 - (((line - lastEventLine).inv() ushr 31))
                            var slot = 0
                            var remaining = word
                            while (slot < bitsLeft) {
                                if ((remaining and 255L) < 128L) {
                                    // Each event value serves both as l0.c_2, which receives A,
                                    // and as g0.q_2, whose v is walked.
                                    val source = eventValues[(line shl 3) + slot] as l0.c_2
                                    val sourceNode = source as g0.q_2
                                    val start = sourceNode.v
                                    if (!start.R) {
                                        // An event node whose v has R clear gets the inactive
                                        // value at once and is not walked.
                                        source.A(inactive)
                                    } else {
                                        // These flags summarise every l0.r_2 met in this node's
                                        // walk, whether in its own chain or among its children.
                                        var hasMultipleTargets = false
                                        var requiresUpdate = true
                                        var activeTarget: l0.r_2? = null
                                        var current: g0.q_2? = start
                                        var pending: W.d_2<g0.q_2>? = null
                                        while (current != null) {
                                            if (current is l0.r_2) {
                                                val target = current
                                                // A second target anywhere in the walk sets
                                                // hasMultipleTargets, which then decides what A
                                                // receives.
                                                if (activeTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                if (targetsInfo.c(target)) {
                                                    // A target that targetsInfo.c accepts goes to
                                                    // focusState.a, and this event node then gets no A
                                                    // call at the end.
                                                    focusState.a(target)
                                                    requiresUpdate = false
                                                }
                                                activeTarget = target
                                            } else if ((current.B and 1024) != 0 && current is F0.n_2) {
                                                var delegate = current.T
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.B and 1024) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = W.d_2(arrayOfNulls<g0.q_2>(16))
                                                            }
                                                            if (current != null) {
                                                                pending.c(current)
                                                                current = null
                                                            }
                                                            pending.c(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.K
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            current = F0.f_2.f(pending)
                                        }
                                        // The children are searched the same way as in the
                                        // property pass, with the same three flags updated.
                                        val root = sourceNode.v
                                        if (!root.R) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val stack = W.d_2(arrayOfNulls<g0.q_2>(16))
                                        val firstChild = root.K
                                        if (firstChild == null) {
                                            F0.f_2.b(stack, root)
                                        } else {
                                            stack.c(firstChild)
                                        }
                                        while (stack.n()) {
                                            var node: g0.q_2? = stack.p(stack.B - 1) as g0.q_2
                                            if ((node.G and 1024) == 0) {
                                                F0.f_2.b(stack, node)
                                            } else {
                                                while (node != null) {
                                                    if ((node.B and 1024) != 0) {
                                                        var nodePending: W.d_2<g0.q_2>? = null
                                                        while (node != null) {
                                                            if (node is l0.r_2) {
                                                                val target = node
                                                                if (activeTarget != null) {
                                                                    hasMultipleTargets = true
                                                                }
                                                                if (targetsInfo.c(target)) {
                                                                    focusState.a(target)
                                                                    requiresUpdate = false
                                                                }
                                                                activeTarget = target
                                                            } else if ((node.B and 1024) != 0 && node is F0.n_2) {
                                                                var delegate = node.T
                                                                var count = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.B and 1024) != 0) {
                                                                        count++
                                                                        if (count == 1) {
                                                                            node = delegate
                                                                        } else {
                                                                            if (nodePending == null) {
                                                                                nodePending = W.d_2(arrayOfNulls<g0.q_2>(16))
                                                                            }
                                                                            if (node != null) {
                                                                                nodePending.c(node)
                                                                                node = null
                                                                            }
                                                                            nodePending.c(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.K
                                                                }
                                                                if (count == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            node = F0.f_2.f(nodePending)
                                                        }
                                                        break
                                                    }
                                                    node = node.K
                                                }
                                            }
                                        }
                                        // Worked cases: two targets, neither accepted by c, give
                                        // A(l0.d_2.o(source)). One unaccepted target gives
                                        // A(activeTarget.L0()). No target gives A(inactive).
                                        if (requiresUpdate) {
                                            source.A(
                                                if (hasMultipleTargets) {
                                                    l0.d_2.o(source)
                                                } else if (activeTarget != null) {
                                                    activeTarget.L0()
                                                } else {
                                                    inactive
                                                }
                                            )
                                        }
                                    }
                                }
                                remaining = remaining shr 8
                                slot += 1
                            }
                            if (bitsLeft != 8) {
                                break
                            }
                        }
                        if (line != lastEventLine) {
                            line += 1
                        } else {
                            break
                        }
                    }
                }
                // The target set is scanned last, after both earlier passes have had their chance
                // to add to targetsInfo and focusState.
                eventsInfo.b()
                val targetValues = targetsInfo.b
                val targetBits = targetsInfo.a
                val lastTargetLine = targetBits.size - 2
                if (lastTargetLine >= 0) {
                    var line = 0
                    while (true) {
                        val word = targetBits[line]
                        if (((((-1L xor word) shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            val bitsLeft = 8 - (((line - lastTargetLine).inv() ushr 31))
                            var slot = 0
                            var remaining = word
                            while (slot < bitsLeft) {
                                if ((remaining and 255L) < 128L) {
                                    // Only targets whose R is true are handled; the others are
                                    // left untouched.
                                    val source = targetValues[(line shl 3) + slot] as l0.r_2
                                    if (source.R) {
                                        // L0() is read before and after O0(). l0.d_2.A runs when
                                        // the two values differ, or when focusState.c accepts the
                                        // target even though its value did not change.
                                        val previousState = source.L0()
                                        source.O0()
                                        if (previousState != source.L0() || focusState.c(source)) {
                                            l0.d_2.A(source)
                                        }
                                    }
                                }
                                remaining = remaining shr 8
                                slot += 1
                            }
                            if (bitsLeft != 8) {
                                break
                            }
                        }
                        if (line != lastTargetLine) {
                            line += 1
                        } else {
                            break
                        }
                    }
                }
                // The sets and focusState are called only after all three passes have run, and
                // local.b is invoked after them.
                targetsInfo.b()
                focusState.b()
                local.b.invoke()
                // Each set's g() is checked last, and a false result is reported through r9.a_2.c0
                // with a message naming that set.
                if (!propertiesInfo.g()) {
                    r9.a_2.c0("Unprocessed FocusProperties nodes")
                }
                if (!eventsInfo.g()) {
                    r9.a_2.c0("Unprocessed FocusEvent nodes")
                }
                if (!targetsInfo.g()) {
                    r9.a_2.c0("Unprocessed FocusTarget nodes")
                }
                return Unit
            }
            else -> {
                // The fallback covers any actionKind outside 0 to 7, negative values included.
                val local = receiver as androidx.compose.ui.focus.b_2
                val state = local.f.L0()
                // local.c is invoked only when f.L0() equals the inactive value read at the start
                // of invoke.
                if (state == inactive) {
                    local.c.invoke()
                }
                return Unit
            }
        }
    }
}

/*
 * Continuation for SuspendStateMachine.runStateD: on resume it records the result, sets the sign
 * bit of label, and re-enters runStateD on outer, passing null and itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateD extends ContinuationImpl {

    public EmptyContentKt controller;
    public Object result;
    public int label;
    public SuspendStateMachine machine;
    public final SuspendStateMachine outer;

    public SuspendStateD(SuspendStateMachine outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.runStateD(null, this);
    }
}

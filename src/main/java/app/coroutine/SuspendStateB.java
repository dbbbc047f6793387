/*
 * Continuation for EmptyContentKt.runStateB: resuming stores the result, sets the sign bit of
 * label, and calls runStateB on outer with a null first argument and this object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateB extends ContinuationImpl {

    public SuspendStateMachine machine;
    public Object result;
    public int label;
    public EmptyContentKt controller;
    public final EmptyContentKt outer;

    public SuspendStateB(EmptyContentKt outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.runStateB(null, this);
    }
}

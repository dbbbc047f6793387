/*
 * Continuation that keeps the locals of SuspendStateMachine.runStateA in its public fields between
 * suspensions, and re-enters runStateA when it is resumed.
 */
package app.coroutine;

import app.coroutine.frame.Frame;
import app.coroutine.model.Cursor;
import app.coroutine.model.Slot;
import app.coroutine.tracking.Counter;
import app.coroutine.tracking.Tracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateA extends ContinuationImpl {

    public Frame frame;
    public Cursor cursor;
    public Tracker tracker;
    public Object extra;
    public Counter counter;
    public Slot slot;
    public int step;
    public Object result;
    public int label;
    public SuspendStateMachine machine;
    public final SuspendStateMachine outer;

    public SuspendStateA(SuspendStateMachine outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and every other argument is null, so
        // runStateA can get its state only from this object and its fields.
        this.label |= Integer.MIN_VALUE;
        return SuspendStateMachine.runStateA(this.outer, null, null, null, null, null, null, this);
    }
}

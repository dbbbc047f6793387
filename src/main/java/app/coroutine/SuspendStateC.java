/*
 * Continuation for SuspendStateMachine.runStateC that holds cursor, tracker, counter, slot and
 * step so they survive a suspension, and resumes by re-entering runStateC on outer.
 */
package app.coroutine;

import app.coroutine.model.Cursor;
import app.coroutine.model.Slot;
import app.coroutine.tracking.Counter;
import app.coroutine.tracking.Tracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateC extends ContinuationImpl {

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

    public SuspendStateC(SuspendStateMachine outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, and the five leading arguments are null,
        // so runStateC receives state only through this object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.runStateC(null, null, null, null, null, this);
    }
}

/*
 * Continuation frame for ComposeUtils.awaitIdleMainThread. On resume it stores the result, sets
 * the top bit of resultFlags, and re-enters the function with itself.
 */
package app.layout;

import app.ui.support2.ComposeUtils;

import app.input.PointerScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionSuspendState extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public PointerScope scope;

    public SelectionSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return ComposeUtils.awaitIdleMainThread(null, this);
    }
}

/*
 * Continuation frame for ComposeUtils.handlePointerUpdate that keeps a pager view and pointer
 * scope. On resume it stores the result, sets the top bit of resultFlags, and re-enters with this
 * frame.
 */
package app.layout;

import app.foundation.PagerView;

import app.ui.support2.ComposeUtils;

import app.input.PointerScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TapSuspendState extends ContinuationImpl {
    public PagerView view;
    public Object result;
    public int resultFlags;
    public PointerScope scope;

    public TapSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return ComposeUtils.handlePointerUpdate(null, null, null, null, this);
    }
}

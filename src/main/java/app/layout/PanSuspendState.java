/*
 * Continuation frame for ComposeUtils.awaitPointerAndCancel, with fields for a gesture store,
 * pointer change and scope.
 */
package app.layout;

import app.foundation.GestureStore;

import app.ui.support2.ComposeUtils;

import app.input.PointerChange;
import app.input.PointerScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PanSuspendState extends ContinuationImpl {
    public GestureStore store;
    public PointerChange change;
    public Object result;
    public int resultFlags;
    public PointerScope scope;

    public PanSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit before the function is re-entered with this frame follows Kotlin's
        // convention for marking a resumed call.
        this.resultFlags |= 0x80000000;
        return ComposeUtils.awaitPointerAndCancel(null, null, null, this);
    }
}

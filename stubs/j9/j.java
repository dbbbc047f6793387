// Stub: minified name of kotlin.coroutines.jvm.internal.SuspendLambda. create() is declared with the
// minified continuation type, which the build relocates to kotlin.coroutines.Continuation, so a
// subclass's create overrides the runtime's own.
package j9;

public abstract class j extends kotlin.coroutines.jvm.internal.SuspendLambda implements h9.d_2 {

    public j(int arity, h9.d_2 completion) {
        super(arity, completion);
    }

    public abstract h9.d_2 create(Object value, h9.d_2 completion);

    @Override
    public abstract Object invokeSuspend(Object result);
}

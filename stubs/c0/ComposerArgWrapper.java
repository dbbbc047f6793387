// Stub helper for c0.o_2 / c0.p_2 (minified Compose lambda classes): the runtime calls a composable
// lambda with its own Composer, while the first-commit bodies cast that argument to U.s_2. This
// function object passes every argument on and wraps the composer (the second to last argument).
package c0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings({"rawtypes", "unchecked"})
// It is a Lambda of the block's own arity: the runtime casts it to the composable function type of
// that arity, and Kotlin's cast checks the arity (a plain FunctionN list would always count as 2).
final class ComposerArgWrapper extends kotlin.jvm.internal.Lambda<Object>
        implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object> {
    private final Object block;

    ComposerArgWrapper(Object block) {
        super(kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block));
        this.block = block;
    }

    private static Object w(Object c) {
        return c instanceof Composer ? U.s_2.wrap((Composer) c) : c;
    }

    @Override public Object invoke(Object c, Object changed) {
        return ((Function2) block).invoke(w(c), changed);
    }

    @Override public Object invoke(Object p1, Object c, Object changed) {
        return ((Function3) block).invoke(p1, w(c), changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return ((Function4) block).invoke(p1, p2, w(c), changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return ((Function5) block).invoke(p1, p2, p3, w(c), changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        return ((Function6) block).invoke(p1, p2, p3, p4, w(c), changed);
    }
}

// Stub: minified name of androidx.compose.runtime.DisposableEffectResult, the result of a
// DisposableEffect's onDispose; a = dispose. Of the runtime's interfaces with one no-argument method,
// it is the one app code implements (the object that the inline onDispose { } builds in the
// caller; app.ui2.NoOpAction is an empty one).
package U;

import androidx.compose.runtime.DisposableEffectResult;

public interface H_2 extends DisposableEffectResult {
    /** dispose */
    void a();

    @Override
    default void dispose() {
        a();
    }
}

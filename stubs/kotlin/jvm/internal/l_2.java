// Stub: minified name of a class of merged static helpers (kotlin Intrinsics / StringBuilder and
// Compose Updater helpers); each member says what it stands for. Java, since Kotlin sources may
// not declare the kotlin package.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {
    private l_2() {
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) after the changed check:
     *  updateRememberedValue(hash) then apply(hash, block) */
    public static void s(int hash, Composer composer, int value, Function2 block) {
        Composer real = composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
        real.updateRememberedValue(Integer.valueOf(hash));
        real.apply(Integer.valueOf(value), block);
    }

    /** The end of Compose's inlined clipPath block (LambdaDispatcher kind 27): restores the canvas
     *  saved before the clip and the draw size (a boxed Size) */
    public static void u(androidx.compose.ui.graphics.drawscope.DrawContext context, Object size) {
        drawcontext.NodeChainKt.restoreAfterClip(context, size);
    }

    /** R8 outline of the float expression (a - b) * c + d (rotating a point about a centre) */
    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) (string templates) */
    public static StringBuilder p(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** R8 outline: startRestartGroup(restartKey), startReplaceableGroup(groupKey), then
     *  LocalViewModelStoreOwner.current */
    public static androidx.lifecycle.ViewModelStoreOwner f(Composer composer, int restartKey, int groupKey, Composer current) {
        U.s_2 wrapped = U.s_2.wrap(composer);
        wrapped.Y(restartKey);
        wrapped.X(groupKey);
        return c2.b_2.a(current);
    }
}

// Stub: minified name of androidx.hilt.navigation.compose.HiltViewModelKt; w = createHiltViewModelFactory;
// I / F = the app's elliptic prop geometry (merged here).
package z5;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    public static ViewModelProvider.Factory w(ViewModelStoreOwner owner, Composer composer) {
        Composer real = composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
        return HiltViewModelKt.createHiltViewModelFactory(owner, real, 8);
    }

    /** rememberSaveable(inputs, saver, key = null, init); the default saver when the callers mask it (bit 1) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object N(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            Composer composer, int changed, int defaults) {
        if ((defaults & 2) == 0 && saver != null) {
            // a saver given (not masked): the value is saved with it
            return SaveableCalls.rememberSaveable(inputs, saver, init, composer);
        }
        return SaveableCalls.rememberSaveable(inputs, init, composer);
    }

    /** calculateWindowSizeClass(activity) (material3-window-size-class is not on the class path: a
     *  stand-in that classes the width of the activity's current configuration, 600 and 840 dp apart) */
    public static WindowSizeClass s(android.app.Activity activity) {
        int widthDp = activity.getResources().getConfiguration().screenWidthDp;
        return new WindowSizeClass(new T.b_2(widthDp < 600 ? 0 : widthDp < 840 ? 1 : 2));
    }

    /** Stand-in for material3's WindowSizeClass; v = the width size class. */
    public static final class WindowSizeClass {
        public final T.b_2 v;

        public WindowSizeClass(T.b_2 widthSizeClass) {
            this.v = widthSizeClass;
        }

        @Override public boolean equals(Object other) {
            return other instanceof WindowSizeClass && ((WindowSizeClass) other).v.equals(v);
        }

        @Override public int hashCode() {
            return v.hashCode();
        }
    }

    // The app's elliptic prop geometry merged here (SceneView stand-in data, nothing drawn).

    /** Vertices of a width x depth ellipse at height around center (null: the origin): the
     *  centre, then segments outline points */
    public static java.util.List<y8.b_2> I(float width, float depth, float height, y8.b_2 center, int segments) {
        float cx = center != null ? center.a : 0f;
        float cz = center != null ? center.c : 0f;
        int steps = Math.max(segments, 3);
        java.util.List<y8.b_2> points = new java.util.ArrayList<>();
        points.add(new y8.b_2(cx, height, cz));
        for (int k = 0; k < steps; k++) {
            double angle = 2 * Math.PI * k / steps;
            points.add(new y8.b_2(cx + (float) (width / 2 * Math.cos(angle)), height, cz + (float) (depth / 2 * Math.sin(angle))));
        }
        return points;
    }

    /** Triangle-fan indices for the vertices of I with the same segments */
    public static java.util.List<Integer> F(int segments) {
        int steps = Math.max(segments, 3);
        java.util.List<Integer> indices = new java.util.ArrayList<>();
        for (int k = 1; k <= steps; k++) {
            indices.add(0);
            indices.add(k);
            indices.add(k % steps + 1);
        }
        return indices;
    }

    /** An app composable merged here that only the crew section header (ComposableSlotLambda kind 1)
     *  calls: the indicator it offsets next to its add-crew button (modifier, then two parameters
     *  left at their defaults). Its body is not in the first commit: until it is identified it
     *  places nothing. */
    public static void h(androidx.compose.ui.Modifier modifier, Object second, long color, Composer composer,
            int changed, int defaults) {
    }
}

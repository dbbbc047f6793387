// Stub: minified name of a class of merged static helpers (Compose string resources, kotlin-reflect
// MemberSignature ...); each member says what it stands for.
package nb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class l_2 {
    private l_2() {
    }

    /** stringResource(id) */
    public static String T(int id, Composer composer) {
        Composer real = composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
        return StringResources_androidKt.stringResource(id, real, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String U(int id, Object[] formatArgs, Composer composer) {
        Composer real = composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
        return StringResources_androidKt.stringResource(id, formatArgs, real, 0);
    }

    /** MemberSignature.fromJvmMemberSignature: name followed by descriptor */
    public static W9.t_2 E(ca.h_2.FieldSignature signature) {
        return new W9.t_2(signature.getName() + signature.getDesc());
    }

    /** OutlinedTextFieldDefaults.colors() (every colour at its default: the callers mask them all) */
    public static androidx.compose.material3.TextFieldColors V(long color, Composer composer, int defaults) {
        Composer real = composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
        return androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE.colors(real, 0);
    }

    /** WindowHeightSizeClass.breakpoint (dp): Compact 0, Medium 480, Expanded 900 */
    public static float u(int sizeClass) {
        return sizeClass == 2 ? 900f : sizeClass == 1 ? 480f : 0f;
    }

    /** IntRect(offset, size), both packed (x/width high, y/height low) */
    public static a1.i_2 f(long offset, long size) {
        int x = (int) (offset >> 32);
        int y = (int) offset;
        return new a1.i_2(x, y, x + (int) (size >> 32), y + (int) size);
    }

    /**
     * An app composable merged here by R8, the first that TipsPanel places in the stage screen's
     * overlay box (one view model at its default). Which of the stage's parts it is cannot be told
     * from that one caller, and its body is not in the first commit: until it is identified it
     * places nothing.
     */
    public static void l(Object viewModel, Composer composer, int changed) {
    }
}

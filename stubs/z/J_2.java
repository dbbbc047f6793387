// Stub: minified name of androidx.compose.foundation.layout.FlowLayoutKt; a = FlowRow (lowered
// composable, called in its Java form). The call passes no default mask: 0 for maxItemsInEachRow /
// maxLines and a null overflow stand for their defaults (Int.MAX_VALUE, Int.MAX_VALUE, Clip).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class J_2 {
    private J_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            Function3 content, Composer composer, int changed) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement,
                maxItemsInEachRow == 0 ? Integer.MAX_VALUE : maxItemsInEachRow,
                maxLines == 0 ? Integer.MAX_VALUE : maxLines,
                overflow == null ? FlowRowOverflow.Companion.getClip() : overflow,
                content, (composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer), changed, 0);
    }
}

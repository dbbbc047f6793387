// Stub: minified name of androidx.compose.foundation.layout.RowKt; b = rowMeasurePolicy (lowered
// composable, called in its Java form).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class j0_2 {
    private j0_2() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, (composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer), changed);
    }
}

// Stub: minified name of androidx.compose.foundation.layout.ColumnKt; a = columnMeasurePolicy
// (lowered composable, called in its Java form).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class x_2 {
    private x_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, (composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer), changed);
    }
}

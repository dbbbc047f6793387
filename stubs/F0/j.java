// Stub: minified name of androidx.compose.ui.node.ComposeUiNode.Companion (the node constructor and
// setters that Layout-emitting code applies). Java, because ComposeUiNode is @PublishedApi internal.
package F0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class j {
    private j() {
    }

    /** Constructor */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier */
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

// Stub: minified name of androidx.compose.ui.node.ComposeUiNode; b = its Companion (read only to
// make sure the class is initialised).
package F0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k {
    private k() {
    }

    public static final Object b = ComposeUiNode.Companion;
}

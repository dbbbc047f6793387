package app.scene;

import android.content.Context;
import android.util.AttributeSet;

import widget.ServiceLauncher;

/**
 * Adds no behaviour and passes all three constructor arguments to ServiceLauncher.
 */
public final class SceneView2 extends ServiceLauncher {
    public SceneView2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}

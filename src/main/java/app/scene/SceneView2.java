package app.scene;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Adds no behaviour and passes all three constructor arguments to ServiceLauncher.
 * ServiceLauncher (package widget) is AppCompat's AppCompatTextView: the label text view that
 * MultiActionCollector sets text on, with the constructor that stage.gesture.DancerLabel passes on.
 */
public final class SceneView2 extends AppCompatTextView {
    public SceneView2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}

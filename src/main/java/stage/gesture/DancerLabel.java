/*
 * Text label that places itself centred over a dancer view. alignAbove reads the label's measured
 * size, so it only gives the intended position after the label has been measured.
 */
package stage.gesture;

import android.content.Context;
import android.util.AttributeSet;

import com.alvatro.obnerel.presentation.stage.dancer.DancerView;

import androidx.appcompat.widget.AppCompatTextView;

public final class DancerLabel extends AppCompatTextView {

    public DancerLabel(Context context, AttributeSet attrs, int defaultStyleAttrs) {
        super(context, attrs, defaultStyleAttrs);
    }

    /**
     * Centers this label horizontally just above the given dancer.
     */
    public final void alignAbove(DancerView dancer) {
        float x = dancer.getX();
        // Example: dancer at x 100 with diameter 40 and label width 30 gives x = 20 + 100 - 15 =
        // 105.
        setX(dancer.getDiameter() / 2 + x - getMeasuredWidth() / 2);
        // The label's bottom edge sits 5 pixels above the dancer's top.
        setY(dancer.getY() - getMeasuredHeight() - 5);
    }
}

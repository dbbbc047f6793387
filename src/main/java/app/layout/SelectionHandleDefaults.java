/*
 * Handle size 25, an inset equal to it, and a semantics key named SelectionHandleInfo.
 */
package app.layout;

import app.semantics.PropertyKey;

public abstract class SelectionHandleDefaults {
    public static final float handleSize = 25;
    public static final float handleInset;
    public static final PropertyKey handleInfo;

    static {
        float f = handleSize;
        handleInset = f;
        handleInfo = new PropertyKey("SelectionHandleInfo");
    }
}

/*
 * Captures, once per construction, a boolean from a_2.R, three theme colours resolved through
 * ComposeHelper.resolveThemeColor with 0 as the default, and the display density. All five are
 * final, so a theme or configuration change needs a new instance.
 */
package app.resources;

import android.content.Context;

import a.a_2;

import app.stage.ui.ComposeHelper;

public final class ResourceMetrics {
    /**
     * Math.round(5.1) gives 5, so roundedRadius is 5.
     */
    public static final int roundedRadius = (int) Math.round(5.1d);
    public final boolean enabled;
    public final int primaryAttr;
    public final int secondaryAttr;
    public final int tertiaryAttr;
    public final float density;

    public ResourceMetrics(Context context) {
        boolean flag = a_2.R(context, 2130969026, false);
        int attrColor = ComposeHelper.resolveThemeColor(context, 2130969025, 0);
        int attrColor2 = ComposeHelper.resolveThemeColor(context, 2130969024, 0);
        int attrColor3 = ComposeHelper.resolveThemeColor(context, 2130968894, 0);
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = flag;
        this.primaryAttr = attrColor;
        this.secondaryAttr = attrColor2;
        this.tertiaryAttr = attrColor3;
        this.density = f;
    }
}

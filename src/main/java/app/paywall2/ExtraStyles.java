/*
 * Creates two static o_2 values when the class loads: textStyle1 from EXTRA_STYLE1_CONTENT and
 * textStyle2 from EXTRA_STYLE2_CONTENT, each with its own fixed number and false.
 */
package app.paywall2;

import app.compose.lambda.o_2;

public abstract class ExtraStyles {

    public static final o_2 textStyle2;
    public static final o_2 textStyle1;

    static {
        textStyle1 = new o_2(1227121332, TextStyleKind.EXTRA_STYLE1_CONTENT, false);
        textStyle2 = new o_2(-1956409913, TextStyleKind.EXTRA_STYLE2_CONTENT, false);
    }
}

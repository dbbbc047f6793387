/*
 * Holds a color and an index that picks one of two branches in invoke. Each call casts its first
 * argument to s_2 and, unless the skip check holds, passes a text and a style built with that
 * color to y2_2.b. Index 0 passes the literal "PRO"; any other index passes the
 * message_invalid_data string resource.
 */
package app.paywall2;

import O0.I_2;

import androidx.compose.ui.text.TextStyle;

import Q.y2_2;

import U.s_2;

import androidx.compose.ui.res.StringResources_androidKt;
import com.alvatro.obnerel.R;

import app.ui.theme.TextStylesKt;
import app.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {

    public final int index;
    public final long color;

    /**
     * Arguments come color first and index second, the reverse of the field order.
     */
    public BadgeLambda(long j, int i) {
        this.index = i;
        color = j;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        s_2 it = (s_2) p0;
        switch (index) {
            case 0:
                // With p1 = 2, 2 & 0b1011 is 2, so only it.Q() runs when it.B() is true; with p1 =
                // 3 the mask gives 3 and the else branch runs.
                if ((((Number) p1).intValue() & 0b1011) == 0b0010 && it.B()) {
                    it.Q();
                } else {
                    TextStyle bodySmallprostyle = I_2.a(TextStylesKt.bodySmallStyle(it, 0), 0L, color, null, null, null, 0L, 0, 0L, null, null, 16777213);
                    y2_2.b("PRO", null, ThemeKt.currentColors(it).primaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, bodySmallprostyle, it, 6, 48, 63482);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) p1).intValue() & 0b1011) == 0b0010 && it.B()) {
                    it.Q();
                } else {
                    y2_2.b(StringResources_androidKt.stringResource(R.string.message_invalid_data, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, I_2.a(TextStylesKt.bodySmallStyle(it, 0), 0L, color, null, null, null, 0L, 0, 0L, null, null, 16777213), it, 0, 48, 63486);
                }
                return Unit.INSTANCE;
        }
    }
}

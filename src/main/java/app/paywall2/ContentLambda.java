/*
 * Each of eighteen shared instances, one per index 0 to 17, maps to a fixed cell. invoke casts the
 * first argument to s_2 and masks the second, then either calls only it.Q() or passes on a digit,
 * "∞", a string resource or a CheckmarkIcon call. Callers use the static constants rather than new
 * instances, and TextStyles wraps each one in an o_2. Every branch returns Unit.INSTANCE, and an
 * index outside 0 to 16 falls to the default branch.
 */
package app.paywall2;

import Q.y2_2;

import U.s_2;

import app.stage.ui.ComposeHelper;

import com.alvatro.obnerel.R;

import nb.l_2;

import app.ui.theme.TextStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    /**
     * Selects the switch branch in invoke: values 0 to 16 have their own case, and every other
     * value, including 17, takes the default.
     */
    public final int index;

    /**
     * Constant names do not always match what the branch passes: this one has index 0 and passes
     * "∞", while THREE has index 15 and passes "3".
     */
    public static final ContentLambda INFINITY_FIRST;
    public static final ContentLambda TWO;
    public static final ContentLambda FOUR;
    public static final ContentLambda SIXTEEN ;
    public static final ContentLambda FORTY;
    public static final ContentLambda TWENTY;
    public static final ContentLambda PLACEHOLDER_SIX;
    public static final ContentLambda PLACEHOLDER_SEVEN;
    public static final ContentLambda INFINITY_EIGHT;
    public static final ContentLambda RESOURCE_NINE;
    public static final ContentLambda INFINITY_TEN;
    public static final ContentLambda ELEVEN;
    public static final ContentLambda PLACEHOLDER_TWELVE;
    public static final ContentLambda EMPTY_THIRTEEN;
    public static final ContentLambda INFINITY_FOURTEEN;
    public static final ContentLambda THREE;
    public static final ContentLambda INFINITY_SIXTEEN;
    /**
     * Index 17 matches no case, so despite its name this constant passes the string "1" through
     * the default branch.
     */
    public static final ContentLambda INFINITY_SEVENTEEN;

    /**
     * The constructor is public, so an index beyond 17 can be made; it behaves exactly like 17.
     */
    public ContentLambda(int i){
        index = i;
    }

    static {
        // Indices run 0 to 17 in declaration order, one instance each. The class initializer
        // finishes before any of them is read, so TextStyles never sees one as null.
        INFINITY_FIRST = new ContentLambda(0);
        TWO = new ContentLambda(1);
        FOUR = new ContentLambda(2);
        SIXTEEN = new ContentLambda(3);
        FORTY = new ContentLambda(4);
        TWENTY = new ContentLambda(5);
        PLACEHOLDER_SIX = new ContentLambda(6);
        PLACEHOLDER_SEVEN = new ContentLambda(7);
        INFINITY_EIGHT = new ContentLambda(8);
        RESOURCE_NINE = new ContentLambda(9);
        INFINITY_TEN = new ContentLambda(10);
        ELEVEN = new ContentLambda(11);
        PLACEHOLDER_TWELVE = new ContentLambda(12);
        EMPTY_THIRTEEN = new ContentLambda(13);
        INFINITY_FOURTEEN = new ContentLambda(14);
        THREE = new ContentLambda(15);
        INFINITY_SIXTEEN = new ContentLambda(16);
        INFINITY_SEVENTEEN = new ContentLambda(17);
    }
    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 must be an s_2 or the cast throws ClassCastException, and p1 must be a Number for the
        // mask check.
        s_2 it = (s_2) p0;
        // Each branch skips to the group end when nothing changed and the composer allows skipping
        switch(index){
            case 0:
                // The skip check needs p1 masked with 0b1011 to equal 0b0010 and it.B() to be
                // true: p1 = 6 gives 6 & 11 = 2 and qualifies, while p1 = 4 gives 0 and does not.
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("∞", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            case 1:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            case 2:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            case 3:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    // Cases 3 and 5 pass 0 as the third-from-last argument where the other literal
                    // cases pass 6; that argument is their only difference from the neighbouring
                    // digit cases.
                    y2_2.b("16", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 0, 0, 65534);
                };
                break;
            case 4:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("40", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            case 5:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("20", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 0, 0, 65534);
                };
                break;
            case 6:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    // Cases 6, 7 and 12 all draw the same EmptyContent and differ only by index: the
                    // comparison table's checkmark (PaywallContentKt.CheckmarkIcon).
                    PaywallContentKtKt.CheckmarkIcon(it.getReal(), 0);
                };
                break;
            case 7:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    PaywallContentKtKt.CheckmarkIcon(it.getReal(), 0);
                };
                break;
            case 8:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("∞", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            case 9:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    // Cases 9 and 11 look up message_empty_data through l_2.T on each call instead
                    // of using a literal. They pass 2 instead of 0 after the last 0L, and end with
                    // 0, 48, 63486 instead of 6, 0, 65534.
                    y2_2.b(l_2.T(R.string.message_empty_data, it), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 0, 48, 63486);
                };
                break;
            case 10:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("∞", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            case 11:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    // This is the same call as case 9, so editing one without the other makes the
                    // two cells differ.
                    y2_2.b(l_2.T(R.string.message_empty_data, it), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 0, 48, 63486);
                };
                break;
            case 12:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    PaywallContentKtKt.CheckmarkIcon(it.getReal(), 0);
                };
                break;
            case 13:
                // Case 13 has no else branch, so when the check fails nothing is passed on and the
                // call only returns Unit.INSTANCE.
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                };
                break;
            case 14:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("∞", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;       
             case 15:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            case 16:
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("∞", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
            default:
                // Reached by index 17 and by any index outside 0 to 16, all of which pass "1".
                if ((((Number)p1).intValue() & 0b1011) == 0b0010 && it.B()){
                    it.Q();
                } else {
                    y2_2.b("1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.captionStyle(it), it, 6, 0, 65534);
                };
                break;
        };
        // Every case breaks to here, so the function returns Unit.INSTANCE whatever the index.
        return Unit.INSTANCE;
    }
}

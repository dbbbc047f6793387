/*
 * Builds twenty-one static o_2 values once at class load, each from a fixed number, a content
 * source and false. The first three take TextStyleKind entries. The other eighteen take
 * ContentLambda constants, so reading any field here first runs ContentLambda's initializer and
 * none of those arguments is null.
 */
package app.paywall2;

import app.compose.lambda.o_2;

public abstract class TextStyles {

    public static final o_2 textStyle1;
    public static final o_2 textStyle2;
    public static final o_2 textStyle3;
    public static final o_2 textStyle4;
    public static final o_2 textStyle5;
    public static final o_2 textStyle6;
    public static final o_2 textStyle7;
    public static final o_2 textStyle8;
    public static final o_2 textStyle9;
    public static final o_2 textStyle10;
    public static final o_2 textStyle11;
    public static final o_2 textStyle12;
    public static final o_2 textStyle13;
    public static final o_2 textStyle14;
    public static final o_2 textStyle15;
    public static final o_2 textStyle16;
    public static final o_2 textStyle17;
    public static final o_2 textStyle18;
    public static final o_2 textStyle19;
    public static final o_2 textStyle20;
    public static final o_2 textStyle21;

    static {
        textStyle1 = new o_2(1641419611, TextStyleKind.TEXT_STYLE1_CONTENT, false);
        textStyle2 = new o_2(-1589819650, TextStyleKind.TEXT_STYLE2_CONTENT, false);
        textStyle3 = new o_2(842395154, TextStyleKind.TEXT_STYLE3_CONTENT, false);
        // From here the fields wrap ContentLambda constants: textStyle4 to textStyle9 take indices
        // 12 to 17, and textStyle10 to textStyle21 take indices 0 to 11 in order.
        textStyle4 = new o_2(1564889973, ContentLambda.PLACEHOLDER_TWELVE, false);
        // EMPTY_THIRTEEN is the index with no else branch, so the lambda in textStyle5 passes no
        // content on, and only calls it.Q() when the check holds.
        textStyle5 = new o_2(1328272148, ContentLambda.EMPTY_THIRTEEN, false);
        textStyle6 = new o_2(324751454, ContentLambda.INFINITY_FOURTEEN, false);
        textStyle7 = new o_2(568288317, ContentLambda.THREE, false);
        textStyle8 = new o_2(-426797699, ContentLambda.INFINITY_SIXTEEN, false);
        // INFINITY_SEVENTEEN has index 17, which reaches ContentLambda's default branch, so this
        // value passes "1", not "∞".
        textStyle9 = new o_2(-183260836, ContentLambda.INFINITY_SEVENTEEN, false);
        textStyle10 = (new o_2(-1178346852, ContentLambda.INFINITY_FIRST, false));
        textStyle11 = (new o_2(-934809989, ContentLambda.TWO, false));
        textStyle12 = (new o_2(-1929896005, ContentLambda.FOUR, false));
        textStyle13 = (new o_2(-1686359142, ContentLambda.SIXTEEN, false));
        textStyle14 = (new o_2(1613522138, ContentLambda.FORTY, false));
        textStyle15 = (new o_2(1857059001, ContentLambda.TWENTY, false));
        textStyle16 = (new o_2(861972985, ContentLambda.PLACEHOLDER_SIX, false));
        textStyle17 = (new o_2(1105509848, ContentLambda.PLACEHOLDER_SEVEN, false));
        textStyle18 = (new o_2(110423832, ContentLambda.INFINITY_EIGHT, false));
        textStyle19 = (new o_2(353960695, ContentLambda.RESOURCE_NINE, false));
        textStyle20 = (new o_2(-641125321, ContentLambda.INFINITY_TEN, false));
        textStyle21 = (new o_2(-397588458, ContentLambda.ELEVEN, false));
    }

}

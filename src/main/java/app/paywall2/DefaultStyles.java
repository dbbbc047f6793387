/*
 * Creates one static o_2 when the class loads, from a fixed number, TextStyleKind.DEFAULT_CONTENT
 * and false.
 */
package app.paywall2;

import app.compose.lambda.o_2;

public abstract class DefaultStyles {

    public static final o_2 defaultLambda = new o_2(-2111643617, TextStyleKind.DEFAULT_CONTENT, false);
}

/*
 * Composition local whose default comes from the COLORS factory, plus a fixed highlight pair: one
 * colour and the same colour at 0.4 alpha.
 */
package app.layout;

import app.graphics.BackgroundShape;
import app.graphics.Color2;

import app.runtime.CompositionKey;
import app.runtime.LocalProvider;

public abstract class SelectionColors {
    public static final LocalProvider spec;
    public static final HighlightColors colors;

    static {
        LocalDefaultFactory factory = LocalDefaultFactory.COLORS;
        CompositionKey compositionKey = CompositionKey.DEFAULT;
        spec = new LocalProvider(compositionKey, factory);
        long d = BackgroundShape.color(4282550004L);
        colors = new HighlightColors(d, Color2.withAlpha(d, 0.4f));
    }
}

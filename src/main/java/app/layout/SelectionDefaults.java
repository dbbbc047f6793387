/*
 * A single composition local keyed by the default key, with its default taken from the SELECTION
 * factory.
 */
package app.layout;

import app.runtime.CompositionKey;
import app.runtime.LocalProvider;

public abstract class SelectionDefaults {
    public static final LocalProvider defaultSpec;

    static {
        LocalDefaultFactory factory = LocalDefaultFactory.SELECTION;
        CompositionKey compositionKey = CompositionKey.DEFAULT;
        defaultSpec = new LocalProvider(compositionKey, factory);
    }
}

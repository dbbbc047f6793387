/*
 * A singleton built-ins holder created eagerly in the static initializer with its own storage
 * manager labelled FallbackBuiltIns. c(true) is applied before the instance is published as
 * INSTANCE, and p() always returns G9.a_2.c.
 */
package builtins.fallback;

public final class FallbackBuiltInsHolder extends B9.i_2 {
    public static final FallbackBuiltInsHolder INSTANCE;

    static {
        FallbackBuiltInsHolder fallbackBuiltInsHolder = new FallbackBuiltInsHolder(new ta.k("FallbackBuiltIns"));
        fallbackBuiltInsHolder.c(true);
        INSTANCE = fallbackBuiltInsHolder;
    }

    @Override
    public final G9.d_2 p() {
        return G9.a_2.c;
    }

    public FallbackBuiltInsHolder(ta.k storageManager) {
        super(storageManager);
    }
}

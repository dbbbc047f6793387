/*
 * Creates one shared composable lambda around SpacerItemComposable.INSTANCE at class load.
 */
package app.formation;

public abstract class ComposableSingletons {
    public static final c0.o_2 composableLambda;

    static {
        composableLambda = new c0.o_2(293447666, SpacerItemComposable.INSTANCE, false);
    }
}

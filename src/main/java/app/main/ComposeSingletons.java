/*
 * Two composable lambdas, created once at class load around LambdaBodies.first and second, and
 * shared by MainActivityContent and MainScreen.
 */
package app.main;

public abstract class ComposeSingletons {

    public static final c0.o_2 firstLambda = new c0.o_2(103080663, LambdaBodies.first, false);
    public static final c0.o_2 secondLambda = new c0.o_2(98699626, LambdaBodies.second, false);
}

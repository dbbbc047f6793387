package app.main;

import U.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of the ComposeSingletons lambdas: first is the themed root, which shows MainScreen;
 * second is the content of MainScreen's surface: the navigation host, which starts at the home screen.
 */
final class LambdaBodies {

    static final Function2<Object, Object, Object> first = (obj, obj2) -> {
        s_2 composer = (s_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.Q();
        } else {
            MainScreenKt.MainScreen(0, composer);
        }
        return Unit.INSTANCE;
    };

    static final Function2<Object, Object, Object> second = (obj, obj2) -> {
        s_2 composer = (s_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.Q();
        } else {
            app.ui.screens.HomeScreenKt.AppNavigation(composer.getReal(), 0);
        }
        return Unit.INSTANCE;
    };

    private LambdaBodies() {
    }
}

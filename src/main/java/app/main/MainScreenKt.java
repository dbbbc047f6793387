/*
 * Holds two things: the Y0_2, built once at class load from a DefaultValueProvider, which
 * MainActivityContent uses to provide a value for the activity; and the MainScreen composable.
 * MainScreen calls i2_2.a with the theme background colour and ComposeSingletons.secondLambda,
 * then registers a ChoreographyUpdater carrying its argument on the restart scope.
 */
package app.main;

import app.stage.DefaultValueProvider;

import Q.i2_2;

import U.Y0_2;
import U.q0_2;
import U.s_2;

import app.choreography.repo.ChoreographyUpdater;

import app.ui.theme.ThemeKt;

public abstract class MainScreenKt {
    public static final Y0_2 mainScreenLambda;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(24);
        mainScreenLambda = new Y0_2(defaultValueProvider);
    }

    public static final void MainScreen(int i, s_2 composer) {
        composer.Y(1819432805);
        // The body is skipped only when i is 0 and composer.B() is true.
        if (i != 0 || !composer.B()) {
            i2_2.a(z.e_2.j(androidx.compose.foundation.layout.d_2.c(g0.o_2.v, 1.0f)), null, ThemeKt.currentColors(composer).background, 0L, 0.0f, 0.0f, null, ComposeSingletons.secondLambda, composer, 12582912, 122);
        } else {
            composer.Q();
        }
        q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChoreographyUpdater(i, 21);
        }
    }
}

/*
 * Composable content of the main activity, with two behaviours chosen by kind. Kind 1 provides a
 * value from MainScreenKt.mainScreenLambda for the activity and nests a kind 0 instance. Kind 0
 * applies the system bars around ComposeSingletons.firstLambda and starts ColdBootHandler.
 */
package app.main;

import U.Y0_2;
import U.s_2;

import app.ui.theme.ThemeKt;

import android.os.Bundle;

import com.alvatro.obnerel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final int kind;
    public final Bundle savedState;
    public final MainActivity activity;

    /**
     * Argument order picks the kind: (Bundle, activity) gives kind 0, and (activity, Bundle) gives
     * kind 1.
     */
    public MainActivityContent(Bundle bundle, MainActivity mainActivity) {
        this.kind = 0;
        this.savedState = bundle;
        this.activity = mainActivity;
    }

    public MainActivityContent(MainActivity mainActivity, Bundle bundle) {
        this.kind = 1;
        this.activity = mainActivity;
        this.savedState = bundle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s_2 composer = (s_2) obj;
                // Masking the flags with 11 gives 2 for a flag of 2 or 6, and the body is then
                // skipped if composer.B() is true; a flag of 3 masks to 3 and always runs the
                // body.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    ThemeKt.ApplySystemBars(null, null, ComposeSingletons.firstLambda, composer, 384, 3);
                    U.d_2.f(composer, Unit.INSTANCE, new ColdBootHandler(this.savedState, this.activity, null));
                }
                return Unit.INSTANCE;
            default:
                s_2 rootComposer = (s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && rootComposer.B()) {
                    rootComposer.Q();
                } else {
                    Y0_2 localProvider = MainScreenKt.mainScreenLambda;
                    MainActivity mainActivity = this.activity;
                    // The nested content uses the (Bundle, activity) constructor, so it runs as
                    // kind 0.
                    U.d_2.a(localProvider.a(mainActivity), c0.p_2.c(1061395353, new MainActivityContent(this.savedState, mainActivity), rootComposer), rootComposer, 56);
                }
                return Unit.INSTANCE;
        }
    }
}

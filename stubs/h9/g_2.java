// Stub: minified name of a class of merged static helpers (Compose resources, lifecycle-viewmodel
// compose ...); each member says what it stands for.
package h9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class g_2 {
    private g_2() {
    }

    private static Composer real(Composer composer) {
        return composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
    }

    /** painterResource(id) */
    public static Painter E(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, real(composer), changed);
    }

    /** viewModel(modelClass, viewModelStoreOwner, key = null, factory, extras); Empty extras are
     *  replaced by the owner's default extras (see androidx.lifecycle.o_2) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel L(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        if (extras == CreationExtras.Empty.INSTANCE && owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, real(composer), 0, 0);
    }

    /** The current configuration is in portrait orientation (LocalConfiguration.current.orientation). */
    public static boolean B(Composer composer) {
        android.content.res.Configuration configuration = (android.content.res.Configuration) real(composer)
                .consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The current configuration is in landscape orientation (LocalConfiguration.current.orientation). */
    public static boolean w(Composer composer) {
        return !B(composer);
    }

    /** Icons.Rounded.Add (material-icons-core's rounded AddKt, merged into this class) */
    public static t0.e_2 v() {
        return new t0.e_2(androidx.compose.material.icons.rounded.AddKt.getAdd(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** The cached Icons.Rounded.Remove (RemoveKt's _remove, merged into this class): built on first use */
    public static t0.e_2 c;

    /** An app composable merged here that only the stage's crew section header (ComposableSlotLambda
     *  kind 1) calls: whether the header shows its indicator next to the add-crew button, which is
     *  also handed to that button's action. Its body is not in the first commit and that one caller
     *  does not tell what it reads: until it is identified it answers false (no indicator). */
    public static boolean y(Composer composer) {
        return false;
    }

    /** An app composable merged here that only the crew section header (ComposableSlotLambda kind 1)
     *  calls, after its row, with defaults only. Its body is not in the first commit: until it is
     *  identified it places nothing. */
    public static void d(int changed, Object modifier, Composer composer, Object content) {
    }
}

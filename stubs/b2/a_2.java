// Stub: minified name of androidx.lifecycle.viewmodel.CreationExtras.Empty's holder; b = Empty.
package b2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {
    }

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}

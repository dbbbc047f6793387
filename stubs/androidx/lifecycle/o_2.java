// Stub: minified name of androidx.lifecycle.HasDefaultViewModelProviderFactory as the code checks it;
// f = getDefaultViewModelCreationExtras. Real owners are not instances of this stub, so h9.g_2.L
// reads a real owner's default extras itself when it is handed CreationExtras.Empty.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface o_2 {
    CreationExtras f();
}

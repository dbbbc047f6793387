// Stub: minified name of dagger.hilt.android.internal.managers.ApplicationComponentManager.
package u8

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier

class f_2(supplier: ComponentSupplier) {
    val real = ApplicationComponentManager(supplier)

    /** generatedComponent */
    fun c(): Any = real.generatedComponent()
}

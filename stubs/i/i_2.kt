// Stub: minified name of androidx.appcompat.app.AppCompatActivity, with the members the decompiled
// activities call under minified names.
package i

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.k0_2

open class i_2 : AppCompatActivity() {
    /** addOnContextAvailableListener */
    fun m(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    /** getDefaultViewModelProviderFactory, overridable under its minified name */
    open fun e(): k0_2 = k0_2(super.defaultViewModelProviderFactory)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = e()

    /** getDefaultViewModelCreationExtras */
    fun f(): b2.b_2 = b2.b_2(defaultViewModelCreationExtras)
}

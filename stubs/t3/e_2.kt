// Stub: minified name of the view-tree owner lookup lambdas: A = a view's parent view (or null),
// B = the owner kept in a view's tag (or null).
package t3

import androidx.savedstate.SavedStateRegistryOwner
import android.view.View

object e_2 {
    @JvmField
    val A: Function1<View, View?> = { view -> view.parent as? View }

    @JvmField
    val B: Function1<View, SavedStateRegistryOwner?> = { view ->
        // the tag id the owner is set under (R.id.ic_sticker_position_change), looked up by name so
        // that the stubs do not depend on the app's generated R
        val id = view.resources.getIdentifier("ic_sticker_position_change", "id", view.context.packageName)
        if (id == 0) null else view.getTag(id) as? SavedStateRegistryOwner
    }
}

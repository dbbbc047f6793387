// Stub: minified name of a class of merged static helpers (Material Components MaterialAttributes,
// Material3 BadgeKt, kotlinx.collections.immutable); each member says what it stands for.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import U.call
import android.content.Context
import android.util.TypedValue
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList

object a_2 {
    /** kotlinx.collections.immutable toImmutableList (the tips panel's list) */
    @JvmStatic
    fun <T> b0(list: List<T>): kotlinx.collections.immutable.ImmutableList<T> = list.toImmutableList()

    /** MaterialAttributes.resolve(context, attributeResId): the resolved value, or null */
    @JvmStatic
    fun Q(context: Context, attributeResId: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attributeResId, value, true)) value else null
    }

    /** MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue) */
    @JvmStatic
    fun R(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
        val value = Q(context, attributeResId)
        return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
    }

    /** Badge(modifier) (the dot badge, colours at their defaults) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier, containerColor: Any?, contentColor: Long, composer: Composer, changed: Int) =
        composer.call { Badge(modifier) }

    /** MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent) */
    @JvmStatic
    fun S(attributeResId: Int, context: Context, errorMessageComponent: String?): TypedValue =
        Q(context, attributeResId) ?: throw IllegalArgumentException(
            "$errorMessageComponent requires a value for the " +
                context.resources.getResourceName(attributeResId) + " attribute to be set in your app theme."
        )

    /**
     * Icons.Rounded.MoreVert (the formation row's "More formation options button", as the first
     * commit's "More choreography options button" shows it)
     */
    @JvmStatic
    fun z(): androidx.compose.ui.graphics.vector.ImageVector =
        Icons.Rounded.MoreVert
}

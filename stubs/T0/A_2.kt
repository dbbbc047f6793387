// Stub: minified name of the SDK 31 helper of AndroidFontResolveInterceptor_androidKt; a = the
// instance, a(context) = the configuration's fontWeightAdjustment.
package T0

import android.content.Context

object A_2 {
    @JvmField
    val a: Api31 = Api31

    object Api31 {
        fun a(context: Context): Int = context.resources.configuration.fontWeightAdjustment
    }
}

// Stand-in for Compose's variation-settings helper: variation settings are not applied here, the
// typeface is returned as loaded.
package typefaces

import android.content.Context
import android.graphics.Typeface

object TypefaceUtil {
    @JvmStatic
    fun applyVariationSettings(typeface: Typeface?, settings: String?, context: Context?): Typeface? = typeface
}

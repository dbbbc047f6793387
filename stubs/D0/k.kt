// Stub: minified name of androidx.compose.ui.layout.ContentScale.Companion; b = Crop.
package D0

import androidx.compose.ui.layout.ContentScale

object k {
    @JvmField
    val b: ContentScale = ContentScale.Crop
}

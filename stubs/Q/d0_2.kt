// Stub: minified name of androidx.compose.material3.MaterialTheme; a(composer) = MaterialTheme.shapes,
// whose b = small.
package Q

import U.call
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

object d0_2 {
    /** MaterialTheme.shapes */
    @JvmStatic
    fun a(composer: Composer): Shapes {
        var shapes: Shapes? = null
        composer.call { shapes = MaterialTheme.shapes }
        return shapes!!
    }
}

/** Shapes.small */
val Shapes.b: Shape get() = small

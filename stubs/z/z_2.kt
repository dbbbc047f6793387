// Stub: minified name of a foundation-layout size helper as the skeleton loader calls it;
// a(modifier, height) = Modifier.height(height.dp).
package z

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g0.r_2

object z_2 {
    @JvmStatic
    fun a(modifier: Modifier, height: Float): r_2 = r_2.wrap(modifier.height(height.dp))
}

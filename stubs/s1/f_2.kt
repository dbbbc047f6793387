// Stub: minified name of androidx.core.graphics.PathParser.PathDataNode; b = nodesToPath.
package s1

import android.graphics.Path
import androidx.core.graphics.PathParser

object f_2 {
    @JvmStatic
    fun b(nodes: Array<PathParser.PathDataNode>, path: Path) = PathParser.PathDataNode.nodesToPath(nodes, path)
}

package overlap

import androidx.compose.ui.geometry.Size
import app.choreography.ui3.ChoreographyScreens
import app.crew.editor.RotatedRect

/**
 * The rectangles of [rects] that overlap at least one other, each grown by [margin] on every side
 * first (StageScrollFragment.updateOverlaps over the dancer and prop bounds).
 */
fun findOverlaps(rects: List<RotatedRect>, margin: Float): Set<RotatedRect> {
    val grown = rects.map { it.copy(size = Size(it.size.width + 2 * margin, it.size.height + 2 * margin)) }
    val overlaps = LinkedHashSet<RotatedRect>()
    for (i in grown.indices) {
        for (j in i + 1 until grown.size) {
            if (ChoreographyScreens.shapesOverlap(grown[i], grown[j])) {
                overlaps.add(rects[i])
                overlaps.add(rects[j])
            }
        }
    }
    return overlaps
}

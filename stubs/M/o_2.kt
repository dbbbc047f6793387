// Stand-in: minified name of a lazy initializer in Compose foundation's SelectionAdjustment
// (internal): snapToWordBoundary, the anchor for currentOffset snapped to its word on currentLine.
package M

class o_2(
    private val info: I4.b_2,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: F0.o_2,
    private val currentLine: Lazy<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val textLayout = (info.e as O0.F_2).real
        val line = (currentLine.value as Number).toInt()
        val lineCount = textLayout.lineCount
        val wordBoundary = textLayout.getWordBoundary(currentOffset)
        val start = if (textLayout.getLineForOffset(wordBoundary.start) == line) {
            wordBoundary.start
        } else if (line >= lineCount) {
            textLayout.getLineStart(lineCount - 1)
        } else {
            textLayout.getLineStart(line)
        }
        val end = if (textLayout.getLineForOffset(wordBoundary.end) == line) {
            wordBoundary.end
        } else if (line >= lineCount) {
            textLayout.getLineEnd(lineCount - 1)
        } else {
            textLayout.getLineEnd(line)
        }
        if (start == otherOffset) return info.a(end)
        if (end == otherOffset) return info.a(start)
        val threshold = (start + end) / 2
        val crossed = layout.j() == 1
        return info.a(
            if (layout.A xor crossed) {
                if (currentOffset <= threshold) start else end
            } else {
                if (currentOffset >= threshold) end else start
            }
        )
    }
}

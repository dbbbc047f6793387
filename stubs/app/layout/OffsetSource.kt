// Stand-in: Compose text selection's source of a packed offset (a handle position), read by
// LongSource's callers.
package app.layout

interface OffsetSource {
    fun currentOffset(): Long
}
